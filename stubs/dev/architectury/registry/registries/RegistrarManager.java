// Stand-in for Architectury's RegistrarManager: one per mod id.
package dev.architectury.registry.registries;

public class RegistrarManager {
    private final String modId;

    private RegistrarManager(String modId) {
        this.modId = modId;
    }

    public static RegistrarManager get(String modId) {
        return new RegistrarManager(modId);
    }
}
