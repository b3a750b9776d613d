package com.zalvaria.newbiomesmc.client;

import com.zalvaria.newbiomesmc.item.EndChargeItem;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.fml.common.asm.enumextension.EnumProxy;
import net.neoforged.neoforge.client.IArmPoseTransformer;

/**
 * A custom {@link HumanoidModel.ArmPose} for the End Charge: holds the arm raised forward and lets
 * it tremble while charging, more strongly as the charge progresses.
 */
public final class EndChargeArmPose {

    /**
     * twoHanded is false, so only the arm holding the item takes this pose.
     */
    public static final EnumProxy<HumanoidModel.ArmPose> POSE = new EnumProxy<>(HumanoidModel.ArmPose.class,
            false, (IArmPoseTransformer) EndChargeArmPose::apply);

    private EndChargeArmPose() {}

    /** Sets the whole arm rotation from the charge progress and the head rotation. */
    private static void apply(HumanoidModel<?> model, LivingEntity entity, HumanoidArm arm) {
        float progress = EndChargeItem.chargeProgress(entity, 0.0F);
        // The amplitude grows with the square of progress: 0.02 at 0, 0.0425 at 0.5 and 0.11 at 1.
        // It is driven by tickCount, so it changes once per tick.
        float shake = (0.02F + 0.09F * progress * progress) * Mth.sin(entity.tickCount * 2.3F);

        ModelPart part = arm == HumanoidArm.RIGHT ? model.rightArm : model.leftArm;
        // Yaw and roll are mirrored for the left arm so both sides splay inward.
        float side = arm == HumanoidArm.RIGHT ? 1.0F : -1.0F;
        // raised arm (higher with more charge) following the head, inward splay, plus the shake
        part.xRot = -1.45F + model.head.xRot * 0.8F - 0.25F * progress + shake;
        part.yRot = -0.25F * side + model.head.yRot * 0.6F;
        part.zRot = shake * 0.6F * side;
    }
}
