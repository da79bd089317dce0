// Stand-in for Minecraft's AttributeMap.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

    public AttributeMap(Iterable<Attribute> attributes) {
        attributes.forEach(attribute -> instances.put(attribute, new AttributeInstance(attribute)));
    }

    public boolean m_22171_(Attribute attribute) {
        return instances.containsKey(attribute);
    }

    public AttributeInstance m_22146_(Attribute attribute) {
        return instances.get(attribute);
    }
}
