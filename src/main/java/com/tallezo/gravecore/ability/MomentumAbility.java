/*
 * Each server or client tick while enabled, pushes the entity along a direction chosen by the
 * lower-cased DIRECTION property, scaled by MOTION_SCALE. The vectors come from entity.m_20154_()
 * and entity.m_20289_(1.0F): the first, with its vertical part dropped, gives forwardDir, and a
 * cross product with the second gives rightDir. "up", "down" and "facing" are handled apart from
 * the switch, and every other value goes through it. When the entity is a server player, the new
 * motion is then sent to its client.
 */
package com.tallezo.gravecore.ability;

import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.DoubleProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.StringProperty;

public class MomentumAbility extends Ability {

    /**
     * Multiplier applied to the chosen direction vector; the default of 1.1 turns a "forward" push
     * into forwardDir scaled by 1.1 each enabled tick.
     */
    public static final PalladiumProperty<Double> MOTION_SCALE = new DoubleProperty("motion_scale")
            .configurable("the speed you move.");

    /**
     * Read through toLowerCase, so "Forward" and "forward" act the same; any value not in the
     * listed set falls through to the forward push.
     */
    public static final PalladiumProperty<String> DIRECTION = new StringProperty("direction")
            .configurable("[ backward, left, right, up, down, forward, facing ]. pick the direction you are going.");


    public MomentumAbility() {
        this.withProperty(ICON, new ItemIcon(Items.f_42613_));
        this.withProperty(MOTION_SCALE, 1.1D);
        this.withProperty(DIRECTION, "forward");
    }

    @Override
    public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder powerHolder, boolean enabled) {
        if (!enabled) return;
        double scale = entry.getProperty(MOTION_SCALE);
        // Lower-casing here is what lets the switch and the equals checks below match regardless
        // of case.
        String direction = entry.getProperty(DIRECTION).toLowerCase();
        Vec3 look = entity.m_20154_();
        Vec3 up = entity.m_20289_(1.0F);
        // horizontal part of the look direction
        Vec3 forwardDir = look.m_82542_(1,0,1).m_82541_();

        // The cross product of forwardDir with up is normalised so that "left" and "right" move
        // with the same strength as "forward".
        Vec3 rightDir = forwardDir.m_82537_(up).m_82541_();
        // For "up", "down" and "facing" the switch hits default, but the value it picks is never
        // used, because those cases are handled by the branches below.
        Vec3 motion = switch (direction) {
            case "backward" -> forwardDir.m_82490_(-1);
            case "left" -> rightDir.m_82490_(-1);
            case "right" -> rightDir;
            default -> forwardDir;
        };
        Vec3 down = up.m_82490_(-1.0D);
        if (direction.equals("up")) {
            entity.m_246865_(up.m_82490_(scale));
        } else if (direction.equals("down")) {
            entity.m_246865_(down.m_82490_(scale));
        } else if (direction.equals("facing")) {
            // Unlike the other branches, this one passes the full look vector scaled by scale to
            // m_20256_ rather than m_246865_, so a vertical look component is kept.
            entity.m_20256_(entity.m_20154_().m_82490_(scale));
        } else { entity.m_246865_(motion.m_82490_(scale)); }
        // the client owns player movement, so the new motion has to be sent to it
        if (entity instanceof ServerPlayer player) {
            player.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(entity));
        }
    }

    @Override
    public String getDocumentationDescription() {
        return "Pushes the entity in a set direction.";
    }
}
