/*
 * Builds the iron totem's stacked-block mesh and animates it each frame. The constructor finds the
 * "Totem" part and its two side wings by the names that createBodyLayer gives them. setupAnim
 * resets all poses, sets the hover, yaw and wing flap, and finally applies the keyframed death
 * animation from the entity's state.
 */
package com.zalvaria.newbiomesmc.client.model;

import com.zalvaria.newbiomesmc.NewBiomesMC;
import com.zalvaria.newbiomesmc.client.animation.ModAnimations;
import com.zalvaria.newbiomesmc.entity.IronTotemEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class IronTotemModel extends HierarchicalModel<IronTotemEntity> {

    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(NewBiomesMC.id("iron_totem"), "main");

    private final ModelPart root;
    private final ModelPart totem;
    private final ModelPart leftWing;
    private final ModelPart rightWing;

    public IronTotemModel(ModelPart root) {
        this.root = root;
        // The capitalised "Totem" must match the name in createBodyLayer exactly.
        this.totem = root.getChild("Totem");
        this.leftWing = this.totem.getChild("left_wing");
        this.rightWing = this.totem.getChild("right_wing");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // The boxes stack upward from the pivot at y=22: an 8-cube base, a 9-cube middle from -17
        // to -8, and a 6x2x6 cap from -19 to -17.
        PartDefinition totem = partdefinition.addOrReplaceChild("Totem", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F)
                .texOffs(0, 16).addBox(-4.5F, -17.0F, -4.5F, 9.0F, 9.0F, 9.0F)
                .texOffs(0, 34).addBox(-3.0F, -19.0F, -3.0F, 6.0F, 2.0F, 6.0F),
                PartPose.offset(0.0F, 22.0F, 0.0F));

        // The wing pivots sit on the side faces of the 9-wide middle box at x=±4.5, so zRot swings
        // each wing about its attachment point.
        totem.addOrReplaceChild("left_wing", CubeListBuilder.create()
                .texOffs(36, 16).addBox(0.0F, -1.5F, -1.0F, 5.0F, 3.0F, 2.0F),
                PartPose.offset(4.5F, -13.5F, 0.0F));
        totem.addOrReplaceChild("right_wing", CubeListBuilder.create()
                .texOffs(36, 22).addBox(-5.0F, -1.5F, -1.0F, 5.0F, 3.0F, 2.0F),
                PartPose.offset(-4.5F, -13.5F, 0.0F));

        return LayerDefinition.create(meshdefinition, 64, 64);
    }

    @Override
    public ModelPart root() {
        return root;
    }

    @Override
    public void setupAnim(IronTotemEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        this.root().getAllParts().forEach(ModelPart::resetPose);

        // The hover is ±1.5 units with a period of 2π/0.1, about 63 ticks.
        this.totem.y += Mth.sin(ageInTicks * 0.1F) * 1.5F;
        // The whole totem, wings included, follows the full head yaw.
        this.totem.yRot = netHeadYaw * Mth.DEG_TO_RAD;

        float wingFlap = Mth.sin(ageInTicks * 0.6F) * 0.35F;
        // The wings rest tilted 0.2 rad, left at -0.2 and right at +0.2. At the flap peak of 0.35
        // they reach 0.15 and -0.15, a mirrored movement.
        this.leftWing.zRot = -0.2F + wingFlap;
        this.rightWing.zRot = 0.2F - wingFlap;

        // This call comes after the procedural motion, so the death keyframes act on top of the
        // hover and flap pose set above.
        this.animate(entity.deathAnimation, ModAnimations.IRON_TOTEM_DEATH, ageInTicks);
    }
}
