/*
 * Creates an explosion at the entity's position on each enabled server-side tick and sends an
 * explosion packet to nearby players. The explosion takes the entity as its source, its strength
 * from EXPLODE and its fire flag from FIRE, and its methods run in a fixed order before the
 * packets go out. Because this runs every tick, keeping the ability enabled repeats the explosion
 * every tick.
 */
package com.tallezo.gravecore.ability;

import net.minecraft.network.protocol.game.ClientboundExplodePacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.BooleanProperty;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;

public class ExplodeAbility extends Ability {
    /**
     * Integer strength, passed straight to both the Explosion constructor and the packet; the
     * default is 10.
     */
    public static final PalladiumProperty<Integer> EXPLODE = new IntegerProperty("explosion").configurable("the scale of the explosion.");
    public static final PalladiumProperty<Boolean> FIRE = new BooleanProperty("fire").configurable("does it set things on fire?");

    public ExplodeAbility(){
        this.withProperty(ICON, new ItemIcon(Items.f_42613_));
        this.withProperty(EXPLODE, 10);
        this.withProperty(FIRE, false);
    }

    public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
        if (enabled && !entity.m_9236_().f_46443_) {
            Boolean fire = entry.getProperty(FIRE);
            int boom = entry.getProperty(EXPLODE);
            Explosion explosion = new Explosion(entity.m_9236_(), entity, entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), boom, fire, Explosion.BlockInteraction.DESTROY);
            // m_46061_ runs before m_46075_(true), and m_46080_ runs only when m_254884_ is false;
            // the packet data further down is read from the explosion after these calls.
            explosion.m_46061_();
            explosion.m_46075_(true);
            if (!explosion.m_254884_()) {
                explosion.m_46080_();
            }
            for (Player player : entity.m_9236_().m_6907_()) {
                // Players are filtered by m_20275_ against the entity position with a cutoff of
                // 4096.0, and only ServerPlayer instances have the connection used for sending.
                if (player.m_20275_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_()) < 4096.0) {
                    if (player instanceof ServerPlayer) {
                        ((ServerPlayer) player).f_8906_.m_9829_(new ClientboundExplodePacket(entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), boom, explosion.m_46081_(), explosion.m_46078_().get(player)));
                    }
                }
            }
        }
    }

    @Override
    public String getDocumentationDescription() {
        return "he brings the boom.";
    }
}
