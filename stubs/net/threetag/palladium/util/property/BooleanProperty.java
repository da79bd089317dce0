// Stand-in for Palladium's BooleanProperty.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;

public class BooleanProperty extends PalladiumProperty<Boolean> {
    public BooleanProperty(String key) {
        super(key, JsonElement::getAsBoolean);
    }
}
