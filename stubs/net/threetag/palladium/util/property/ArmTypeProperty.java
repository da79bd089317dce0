// Stand-in for Palladium's ArmTypeProperty: which arm(s), resolved to hands by the entity's main arm.
package net.threetag.palladium.util.property;

import java.util.Locale;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

public class ArmTypeProperty extends PalladiumProperty<ArmTypeProperty.ArmType> {
    public ArmTypeProperty(String key) {
        super(key, json -> ArmType.valueOf(json.getAsString().toUpperCase(Locale.ROOT)));
    }

    public enum ArmType {
        MAIN_ARM, OFF_ARM, RIGHT_ARM, LEFT_ARM, BOTH_ARMS;

        public InteractionHand[] getHand(LivingEntity entity) {
            InteractionHand right = entity.m_5737_() == HumanoidArm.RIGHT ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
            InteractionHand left = right == InteractionHand.MAIN_HAND ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
            return switch (this) {
                case MAIN_ARM -> new InteractionHand[]{InteractionHand.MAIN_HAND};
                case OFF_ARM -> new InteractionHand[]{InteractionHand.OFF_HAND};
                case RIGHT_ARM -> new InteractionHand[]{right};
                case LEFT_ARM -> new InteractionHand[]{left};
                case BOTH_ARMS -> InteractionHand.values();
            };
        }
    }
}
