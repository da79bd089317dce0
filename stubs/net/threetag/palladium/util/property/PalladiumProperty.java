// Stand-in for Palladium's PalladiumProperty: a named value read from JSON by its parser.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;

import java.util.function.Function;

public class PalladiumProperty<T> {
    private final String key;
    private final Function<JsonElement, T> parser;
    private String description;

    public PalladiumProperty(String key, Function<JsonElement, T> parser) {
        this.key = key;
        this.parser = parser;
    }

    public PalladiumProperty<T> configurable(String description) {
        this.description = description;
        return this;
    }

    /**
     * The sync type is ignored in this stub, whereas Palladium's property records it.
     */
    public PalladiumProperty<T> sync(SyncType syncType) {
        return this;
    }

    public String getKey() {
        return key;
    }

    public T fromJSON(JsonElement json) {
        return parser.apply(json);
    }
}
