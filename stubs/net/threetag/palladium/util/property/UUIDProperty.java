// Stand-in for Palladium's UUIDProperty.
package net.threetag.palladium.util.property;

import java.util.UUID;

public class UUIDProperty extends PalladiumProperty<UUID> {
    public UUIDProperty(String key) {
        super(key, json -> UUID.fromString(json.getAsString()));
    }
}
