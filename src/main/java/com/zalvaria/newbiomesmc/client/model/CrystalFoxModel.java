/*
 * Defines the crystal fox's geometry and poses it each frame. createBodyLayer builds the mesh with
 * every part directly under the root on a 64 by 64 texture. The constructor looks up the animated
 * parts by those same names. setupAnim first restores the baked pose, then writes head rotation,
 * leg swing and a tail swish that repeats about every 63 ticks, at most 0.2 radians each way. The
 * body itself is never animated, so it is not kept as a field.
 */
package com.zalvaria.newbiomesmc.client.model;

import com.zalvaria.newbiomesmc.NewBiomesMC;
import com.zalvaria.newbiomesmc.entity.CrystalFoxEntity;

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
 * Crystal fox model: a body with a crystal on its back, a head with snout and ears, a bushy tail
 * and four legs, each a part of the root.
 */
public class CrystalFoxModel extends HierarchicalModel<CrystalFoxEntity> {

    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(NewBiomesMC.id("crystal_fox"), "main");

    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart tail;
    private final ModelPart leftFrontLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightHindLeg;

    /**
     * getChild finds parts by name, so these strings must match the ones in createBodyLayer; a
     * missing name fails here, at construction.
     */
    public CrystalFoxModel(ModelPart root) {
        this.root = root;
        this.head = root.getChild("head");
        this.tail = root.getChild("tail");
        this.leftFrontLeg = root.getChild("left_front_leg");
        this.rightFrontLeg = root.getChild("right_front_leg");
        this.leftHindLeg = root.getChild("left_hind_leg");
        this.rightHindLeg = root.getChild("right_hind_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // The body box spans y 13 to 19 and z -5 to 5 around its pivot at y 16; the crystal sits
        // on top, from y 10 to 13.
        partdefinition.addOrReplaceChild("body", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-3.0F, -3.0F, -5.0F, 6.0F, 6.0F, 10.0F)
                // crystal on the back
                .texOffs(32, 0).addBox(-1.0F, -6.0F, -2.0F, 2.0F, 3.0F, 4.0F),
                PartPose.offset(0.0F, 16.0F, 0.0F));
        // The head pivots at the front of the body (y 14, z -5), so head rotation turns it about
        // that point; its box reaches z -10 and the snout z -13.
        partdefinition.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(0, 16).addBox(-3.5F, -3.0F, -5.0F, 7.0F, 6.0F, 5.0F)
                // snout
                .texOffs(24, 16).addBox(-1.5F, 0.0F, -8.0F, 3.0F, 2.0F, 3.0F)
                // ears
                .texOffs(36, 16).addBox(-3.0F, -5.0F, -4.0F, 2.0F, 2.0F, 1.0F)
                .texOffs(36, 16).addBox(1.0F, -5.0F, -4.0F, 2.0F, 2.0F, 1.0F),
                PartPose.offset(0.0F, 14.0F, -5.0F));
        // The pivot sits at the back of the body (z 5), and the fixed -0.3 radian x tilt, about 17
        // degrees, angles the tail.
        partdefinition.addOrReplaceChild("tail", CubeListBuilder.create()
                .texOffs(0, 28).addBox(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 8.0F),
                PartPose.offsetAndRotation(0.0F, 15.0F, 5.0F, -0.3F, 0.0F, 0.0F));

        // Legs run from the body's underside (y 19) to the ground (y 24).
        CubeListBuilder leg = CubeListBuilder.create().texOffs(24, 28).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F);
        // All four legs share one CubeListBuilder: the front pair sits at z -3.5 and the hind pair
        // at 3.5, each 1.5 pixels from the centre line.
        partdefinition.addOrReplaceChild("left_front_leg", leg, PartPose.offset(1.5F, 19.0F, -3.5F));
        partdefinition.addOrReplaceChild("right_front_leg", leg, PartPose.offset(-1.5F, 19.0F, -3.5F));
        partdefinition.addOrReplaceChild("left_hind_leg", leg, PartPose.offset(1.5F, 19.0F, 3.5F));
        partdefinition.addOrReplaceChild("right_hind_leg", leg, PartPose.offset(-1.5F, 19.0F, 3.5F));

        // The texOffs values above are read against this 64 by 64 texture size.
        return LayerDefinition.create(meshdefinition, 64, 64);
    }

    @Override
    public ModelPart root() {
        return root;
    }

    @Override
    public void setupAnim(CrystalFoxEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // Restores every part to its pose from createBodyLayer so nothing from the previous frame
        // carries over; the tail's -0.3 tilt comes back from here.
        this.root().getAllParts().forEach(ModelPart::resetPose);

        // The yaw and pitch arrive in degrees, while ModelPart rotations are in radians; for
        // example, a yaw of 45 becomes about 0.785.
        this.head.yRot = netHeadYaw * Mth.DEG_TO_RAD;
        this.head.xRot = headPitch * Mth.DEG_TO_RAD;

        // Quadruped walk: diagonal legs move together.
        float swing = Mth.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        // Example: limbSwingAmount 0 (standing still) gives a swing of 0 whatever limbSwing is; at
        // 1 the legs reach ±1.4 radians, about 80 degrees.
        this.leftFrontLeg.xRot = swing;
        this.rightHindLeg.xRot = swing;
        this.rightFrontLeg.xRot = -swing;
        this.leftHindLeg.xRot = -swing;

        // The tail keeps its rest tilt and swishes sideways.
        this.tail.yRot = Mth.sin(ageInTicks * 0.1F) * 0.2F;
    }
}
