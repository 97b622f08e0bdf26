// Stand-in for Fabric Loader's FabricLoader: the mods that the stand-in host loaded.
package net.fabricmc.loader.api;

import java.util.Optional;

import stubs.host.Host;

public interface FabricLoader {
    static FabricLoader getInstance() { return Host.INSTANCE; }

    Optional<ModContainer> getModContainer(String id);
}
