// Stand-in for the host: Minecraft's HumanoidModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.client.IArmPoseTransformer;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelPart head, hat, body, rightArm, leftArm, rightLeg, leftLeg;
    private final List<ModelPart> parts;
    public ArmPose rightArmPose = ArmPose.EMPTY, leftArmPose = ArmPose.EMPTY;

    public HumanoidModel(ModelPart root) {
        parts = List.of(head = root.getChild("head"), hat = root.getChild("hat"), body = root.getChild("body"),
                rightArm = root.getChild("right_arm"), leftArm = root.getChild("left_arm"),
                rightLeg = root.getChild("right_leg"), leftLeg = root.getChild("left_leg"));
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
        // Only resets, turns the head and applies custom arm poses; Minecraft also swings the
        // limbs and copies the head's pose to the hat, which stays still here.
        parts.forEach(ModelPart::resetPose);
        head.yRot = (float) Math.toRadians(netHeadYaw);
        head.xRot = (float) Math.toRadians(headPitch);
        rightArmPose.applyTransform(this, entity, HumanoidArm.RIGHT);
        leftArmPose.applyTransform(this, entity, HumanoidArm.LEFT);
    }

    @Override
    public void renderToBuffer(PoseStack pose, VertexConsumer vc, int light, int overlay, int color) {
        parts.forEach(p -> p.render(pose, vc, light, overlay, color));
    }

    /** A plain class rather than an enum, so EnumProxy can add a pose through the constructor. */
    public static class ArmPose {
        public static final ArmPose EMPTY = new ArmPose(false, null);

        private final boolean twoHanded;
        private final IArmPoseTransformer transformer;

        /** NeoForge's extension constructor (null: a vanilla pose). */
        private ArmPose(boolean twoHanded, IArmPoseTransformer transformer) {
            this.twoHanded = twoHanded;
            this.transformer = transformer;
        }

        public <T extends LivingEntity> void applyTransform(HumanoidModel<T> model, T entity, HumanoidArm arm) {
            if (transformer != null) transformer.applyTransform(model, entity, arm);
        }
    }
}
