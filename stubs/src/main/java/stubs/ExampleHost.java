// The example start, not part of the mod: plays the part of Fabric Loader, the server and the client.
package stubs;

import com.example.BlockTooltipManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.nio.file.Files;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        // Unlike Fabric Loader, each entrypoint must be a plain class-name string built through
        // its no-argument constructor, so object entries naming an adapter are not understood, and
        // only the first modmenu entry is read.
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(entrypoint)).onInitialize();
        ConfigScreenFactory<?> factory = ((ModMenuApi) create(entrypoints.getAsJsonArray("modmenu").get(0))).getModConfigScreenFactory();

        class_1937 world = new class_1937(false) {};
        class_3222 player = new class_3222(world);
        for (int join = 1; join <= 2; join++) {
            ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, null);
            System.out.print("After join " + join + ", the player was given:");
            player.inventory.forEach(stack -> System.out.print(" [" + stack.method_7964().getString() + "]"));
            System.out.println();
        }

        class_1308 zombie = new class_1308(new class_1299<>("Zombie"), world, 20) {};
        // The listener's answer is discarded and no damage is applied, unlike the game, which
        // cancels the hit when any listener returns false.
        ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(zombie, new class_1282(), 5.5f);
        System.out.println("Zombie hit for 5.5 is named: " + zombie.method_5797().getString());

        class_1496 horse = new class_1496(new class_1299<>("Horse"), world, 22) {};
        horse.attributes.put(class_5134.field_23719, 0.2375);
        horse.attributes.put(class_5134.field_23728, 0.713);
        class_1269 result = UseEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, horse, null);
        System.out.println("Used horse (" + result + ") is named: " + horse.method_5797().getString());

        class_6862<class_2248> leaves = class_6862.method_40092(class_7924.field_41254, new class_2960("leaves"));
        for (class_2248 block : new class_2248[] {new class_2248("bedrock"), new class_2248("oak_leaves", leaves),
                new class_2248("iron_ore", class_3481.field_33715, class_3481.field_33719), new class_2248("torch")}) {
            System.out.println("Tooltip of " + class_7923.field_41175.method_10221(block) + ": " + BlockTooltipManager.getTooltip(block.method_9564()));
        }

        class_310 client = new class_310(427, 240);
        client.method_1507(factory.create(null));
        class_437 screen = client.field_1755;
        screen.method_25394(new class_332(), 0, 0, 0);
        for (String label : new String[] {"Coordinates", "Save & Apply"}) {
            System.out.println("Press " + label);
            screen.method_25396().stream().filter(child -> child instanceof class_4185 button && button.method_25369().getString().endsWith(label))
                    .forEach(button -> ((class_4185) button).method_25306());
        }
        System.out.println("Screen now: " + client.field_1755 + "; saved settings:");
        System.out.println(Files.readString(FabricLoader.getInstance().getConfigDir().resolve("applestats/settings.json")));
    }

    private static Object create(JsonElement entrypoint) throws ReflectiveOperationException {
        return Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
    }
}
