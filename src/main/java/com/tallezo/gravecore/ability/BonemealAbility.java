/*
 * Fires a ray along the entity's look vector on each enabled tick. When the ray lands on a block
 * that implements BonemealableBlock, it runs that block's growth call on the server.
 * updateTargetPos does the tracing and records the hit point in the per-instance TARGET property,
 * and tick then narrows the hit down to a block position and state. TARGET is the only thing kept
 * between ticks.
 */
package com.tallezo.gravecore.ability;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.EntityUtil;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.FloatProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;
import net.threetag.palladium.util.property.SyncType;
import net.threetag.palladium.util.property.Vec3Property;

public class BonemealAbility extends Ability {
    /**
     * Length of the ray along the look vector; with the constructor default of 30 the end point is
     * the start plus the look vector scaled by 30.
     */
    public static final PalladiumProperty<Float> MAX_DISTANCE = new FloatProperty("max_distance").configurable("The maximum distance you can reach to bonemeal");
    /**
     * Per-instance unique value holding the last hit location; SyncType.NONE keeps it out of
     * syncing.
     */
    public static final PalladiumProperty<Vec3> TARGET = new Vec3Property("distance").sync(SyncType.NONE);

    public BonemealAbility(){
        this.withProperty(ICON, new ItemIcon(Items.f_42499_));
        this.withProperty(MAX_DISTANCE, 30F);
    }

    public void registerUniqueProperties(PropertyManager manager) {
        manager.register(TARGET, Vec3.f_82478_);
    }

    @Override
    public void firstTick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
        
    }

    @Override
    public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
        // This runs on every tick while enabled, so a held ability can grow the same block again
        // and again.
        if(enabled){
            //get block
            HitResult hit = updateTargetPos(entity, entry, 1F);
            // The trace also accepts entities, so an entity in the path gives a non-block result
            // and nothing is grown.
            if(hit instanceof BlockHitResult blockhit){
                var blockpos = blockhit.m_82425_();
                var blockstate = entity.m_9236_().m_8055_(blockpos);
                if(!blockstate.m_60795_() && blockstate.m_60734_() instanceof BonemealableBlock bonemeal){
                    // Growth goes through m_214167_ and then m_214148_, and only on a ServerLevel,
                    // which is what makes the cast on the next line valid.
                    if(bonemeal.m_7370_(entity.m_9236_(), blockhit.m_82425_(), blockstate, entity.m_9236_().f_46443_)){
                        if((entity.m_9236_() instanceof ServerLevel) && bonemeal.m_214167_(entity.m_9236_(), entity.m_9236_().f_46441_, blockhit.m_82425_(),blockstate)){
                            bonemeal.m_214148_((ServerLevel)entity.m_9236_(), entity.m_9236_().f_46441_, blockhit.m_82425_(), blockstate);
                        }
                    } else if(blockstate.m_204336_(BlockTags.f_13104_) && entity.m_9236_() instanceof ServerLevel){
                        bonemeal.m_214148_((ServerLevel)entity.m_9236_(), entity.m_9236_().f_46441_, blockhit.m_82425_(), blockstate);
                    }
                }
            }
        }
    }

    /**
     * Builds the ray from m_20299_ to that point plus the look vector times MAX_DISTANCE, and
     * passes the segment length as the range; the entity filter returns true for all entities. It
     * stores m_82450_ of whatever was hit into TARGET before returning, so TARGET reflects the
     * latest call even when no block was hit.
     */
    public static HitResult updateTargetPos(LivingEntity living, AbilityInstance entry, float partialTick) {
        Vec3 start = living.m_20299_(partialTick);
        Vec3 end = start.m_82549_(EntityUtil.getLookVector(living, partialTick).m_82490_(entry.getProperty(MAX_DISTANCE)));
        HitResult endHit = EntityUtil.rayTraceWithEntities(living, start, end, start.m_82554_(end), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, (en) -> {
            return true;
        });
        entry.setUniqueProperty(TARGET, endHit.m_82450_());
        return endHit;
    }

    @Override
    public String getDocumentationDescription() {
        return "allows a targeted location to be bonemealed.";
    }
}
