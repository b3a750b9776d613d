// Stand-in for the host: Minecraft's EndermanModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.LivingEntity;

public class EndermanModel<T extends LivingEntity> extends HumanoidModel<T> {
    /**
     * Nothing here reads these flags; Minecraft's setupAnim raises the arms when carrying and
     * shifts the head when creepy.
     */
    public boolean carrying, creepy;

    public EndermanModel(ModelPart root) { super(root); }

    /** A tall thin humanoid with the parts HumanoidModel reads (registered as ModelLayers.ENDERMAN). */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        var root = mesh.getRoot();
        var head = CubeListBuilder.create().addBox(-4, -8, -4, 8, 8, 8);
        root.addOrReplaceChild("head", head, PartPose.offset(0, -13, 0));
        root.addOrReplaceChild("hat", head, PartPose.offset(0, -13, 0));
        root.addOrReplaceChild("body", CubeListBuilder.create().addBox(-4, 0, -2, 8, 12, 4), PartPose.offset(0, -14, 0));
        var limb = CubeListBuilder.create().addBox(-1, -2, -1, 2, 30, 2);
        root.addOrReplaceChild("right_arm", limb, PartPose.offset(-5, -12, 0));
        root.addOrReplaceChild("left_arm", limb, PartPose.offset(5, -12, 0));
        root.addOrReplaceChild("right_leg", limb, PartPose.offset(-2, -2, 0));
        root.addOrReplaceChild("left_leg", limb, PartPose.offset(2, -2, 0));
        return LayerDefinition.create(mesh, 64, 32);
    }
}
