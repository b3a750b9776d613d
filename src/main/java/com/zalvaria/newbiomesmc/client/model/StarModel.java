/*
 * Defines the star mesh as one body part on a 32 by 32 texture and animates it each frame.
 * setupAnim resets the pose, spins the body in its own plane, bobs it and yaws it with the head
 * angle. All three come from ageInTicks and netHeadYaw alone, so no state carries from one frame
 * to the next.
 */
package com.zalvaria.newbiomesmc.client.model;

import com.zalvaria.newbiomesmc.NewBiomesMC;
import com.zalvaria.newbiomesmc.entity.StarEntity;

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
 * Star model: a flat core with four points, all in "body", which spins slowly and bobs.
 */
public class StarModel extends HierarchicalModel<StarEntity> {

    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(NewBiomesMC.id("star"), "main");

    private final ModelPart root;
    private final ModelPart body;

    /**
     * Only body is animated; construction fails if the baked root has no child named body.
     */
    public StarModel(ModelPart root) {
        this.root = root;
        this.body = root.getChild("body");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // The points reach 7 pixels from the centre on x and y, so the star is 14 pixels, 0.875
        // blocks, across.
        partdefinition.addOrReplaceChild("body", CubeListBuilder.create()
                // core
                .texOffs(0, 0).addBox(-3.0F, -3.0F, -1.5F, 6.0F, 6.0F, 3.0F)
                // points: up, down, left, right
                .texOffs(0, 9).addBox(-1.0F, -7.0F, -1.0F, 2.0F, 4.0F, 2.0F)
                .texOffs(8, 9).addBox(-1.0F, 3.0F, -1.0F, 2.0F, 4.0F, 2.0F)
                .texOffs(0, 15).addBox(-7.0F, -1.0F, -1.0F, 4.0F, 2.0F, 2.0F)
                .texOffs(12, 15).addBox(3.0F, -1.0F, -1.0F, 4.0F, 2.0F, 2.0F),
                // Centred 9 pixels above the ground (y 24), so the points stay inside the 0.9-block box.
                PartPose.offset(0.0F, 15.0F, 0.0F));

        return LayerDefinition.create(meshdefinition, 32, 32);
    }

    @Override
    public ModelPart root() {
        return root;
    }

    @Override
    public void setupAnim(StarEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // Reset first: body.y is changed with += below.
        this.root().getAllParts().forEach(ModelPart::resetPose);

        // A slow spin in its own plane (one turn in about 6 seconds) and a gentle bob.
        this.body.zRot = ageInTicks * 0.05F;
        // Example: with body.y reset to 15, the bob moves it between 14 and 16, one cycle about
        // every 42 ticks (2π / 0.15).
        this.body.y += Mth.sin(ageInTicks * 0.15F) * 1.0F;
        // netHeadYaw arrives in degrees and is turned into radians for the part.
        this.body.yRot = netHeadYaw * Mth.DEG_TO_RAD;
    }
}
