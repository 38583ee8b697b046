// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    /** The config dir is run/config under the working folder, or the folder in stubs.configDir. */
    static FabricLoader getInstance() {
        return () -> Path.of(System.getProperty("stubs.configDir", "run/config"));
    }

    Path getConfigDir();
}
