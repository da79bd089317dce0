// Stand-in for Minecraft's ClientboundSetEntityMotionPacket: an entity's motion as sent to the client.
package net.minecraft.network.protocol.game;

import java.util.UUID;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record ClientboundSetEntityMotionPacket(UUID entity, Vec3 motion) implements Packet {
    public ClientboundSetEntityMotionPacket(Entity entity) {
        this(entity.m_20148_(), entity.m_20184_());
    }
}
