// Stand-in for Palladium's DoubleProperty.
package net.threetag.palladium.util.property;

import com.google.gson.JsonElement;

public class DoubleProperty extends PalladiumProperty<Double> {
    public DoubleProperty(String key) {
        super(key, JsonElement::getAsDouble);
    }
}
