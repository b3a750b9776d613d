/*
 * Defines the mintling mesh on a 32 by 32 texture and animates it each frame. The leaf is a child
 * of the body, so it carries the body's yaw and adds its own sway. The legs hang from the root and
 * are not turned by the body's yaw. setupAnim resets all poses, then assigns the leg swing, body
 * yaw and leaf sway.
 */
package com.zalvaria.newbiomesmc.client.model;

import com.zalvaria.newbiomesmc.NewBiomesMC;
import com.zalvaria.newbiomesmc.entity.MintlingEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * Mintling model: a round body with a mint leaf on top (a child, so it turns with the body) on
 * two short legs.
 */
public class MintlingModel extends HierarchicalModel<MintlingEntity> {

    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(NewBiomesMC.id("mintling"), "main");

    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart leaf;
    private final ModelPart leftLeg;
    private final ModelPart rightLeg;

    /**
     * The leaf is looked up on body rather than root because createBodyLayer declares it under
     * body.
     */
    public MintlingModel(ModelPart root) {
        this.root = root;
        this.body = root.getChild("body");
        this.leaf = this.body.getChild("leaf");
        this.leftLeg = root.getChild("left_leg");
        this.rightLeg = root.getChild("right_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // The body sits on the legs: y 21 is the top of the 3-pixel legs, 24 the ground.
        PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-3.5F, -6.0F, -3.5F, 7.0F, 6.0F, 7.0F)
                // eyes
                .texOffs(28, 0).addBox(-2.5F, -4.0F, -4.0F, 1.0F, 1.0F, 1.0F)
                .texOffs(28, 0).addBox(1.5F, -4.0F, -4.0F, 1.0F, 1.0F, 1.0F),
                PartPose.offset(0.0F, 21.0F, 0.0F));
        // A flat leaf standing up from the top, pivoting at its stem.
        body.addOrReplaceChild("leaf", CubeListBuilder.create()
                .texOffs(0, 13).addBox(-2.0F, -5.0F, 0.0F, 4.0F, 5.0F, 0.0F),
                PartPose.offset(0.0F, -6.0F, 0.0F));

        // The left leg sits 1.5 pixels toward +x and the right leg 1.5 toward -x; both span y 21
        // to 24.
        partdefinition.addOrReplaceChild("left_leg", CubeListBuilder.create()
                .texOffs(10, 13).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F),
                PartPose.offset(1.5F, 21.0F, 0.0F));
        // mirror() flips this box's texture, so both legs use the UVs at 10, 13 but read as a left
        // and right pair.
        partdefinition.addOrReplaceChild("right_leg", CubeListBuilder.create()
                .texOffs(10, 13).mirror().addBox(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F),
                PartPose.offset(-1.5F, 21.0F, 0.0F));

        // The texOffs values above are read against a 32 by 32 texture.
        return LayerDefinition.create(meshdefinition, 32, 32);
    }

    @Override
    public ModelPart root() {
        return root;
    }

    @Override
    public void setupAnim(MintlingEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // Resetting restores the body and leaf pivots each frame, so rotations from the last frame
        // don't build up.
        this.root().getAllParts().forEach(ModelPart::resetPose);

        // The usual biped walk: legs swing in opposite phase, as far as the walk speed allows.
        float swing = Mth.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        // Example: at limbSwingAmount 0.5 the legs swing at most ±0.7 radians, and at 0 they hang
        // straight.
        this.leftLeg.xRot = swing;
        this.rightLeg.xRot = -swing;

        // The whole body looks where the head would, and the leaf sways slowly.
        this.body.yRot = netHeadYaw * Mth.DEG_TO_RAD;
        // The eyes and leaf belong to the body, so they follow its yaw; the leaf's sway repeats
        // about every 63 ticks (2π / 0.1), peaking at 0.15 radians, about 9 degrees.
        this.leaf.zRot = Mth.sin(ageInTicks * 0.1F) * 0.15F;
    }
}
