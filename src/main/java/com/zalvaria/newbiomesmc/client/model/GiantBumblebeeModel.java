/*
 * Builds the giant bumblebee's mesh and animates it every frame. createBodyLayer puts all the
 * solid boxes on one body part and hangs two flat wing parts under it. The constructor then
 * fetches those parts by the same string names, so the names in both places must stay in step.
 * setupAnim first resets every part to its built pose and then sets the flap, bob, pitch and yaw,
 * so nothing builds up from frame to frame.
 */
package com.zalvaria.newbiomesmc.client.model;

import com.zalvaria.newbiomesmc.NewBiomesMC;
import com.zalvaria.newbiomesmc.entity.GiantBumblebeeEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class GiantBumblebeeModel extends HierarchicalModel<GiantBumblebeeEntity> {

    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(NewBiomesMC.id("giant_bumblebee"), "main");

    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart leftWing;
    private final ModelPart rightWing;

    public GiantBumblebeeModel(ModelPart root) {
        this.root = root;
        this.body = root.getChild("body");
        // The wings are children of body, so they inherit its bob and rotation and only need their
        // own zRot.
        this.leftWing = this.body.getChild("left_wing");
        this.rightWing = this.body.getChild("right_wing");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // Box coordinates are relative to the body pivot at y=16. For example, the thorax spans y
        // -4 to 4, which is 12 to 20 in model space, and the legs reach y=6, which is 22.
        PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create()
                // central thorax / abdomen
                .texOffs(0, 0).addBox(-4.5F, -4.0F, -6.0F, 9.0F, 8.0F, 12.0F)
                // stinger
                .texOffs(42, 0).addBox(-0.5F, 0.5F, 6.0F, 1.0F, 1.0F, 2.0F)
                // head
                .texOffs(0, 20).addBox(-3.5F, -3.0F, -10.0F, 7.0F, 6.0F, 4.0F)
                // antennae
                .texOffs(42, 4).addBox(-2.5F, -6.0F, -9.0F, 1.0F, 3.0F, 1.0F)
                .texOffs(46, 4).addBox(1.5F, -6.0F, -9.0F, 1.0F, 3.0F, 1.0F)
                // front legs
                .texOffs(50, 0).addBox(-3.0F, 4.0F, -3.0F, 1.0F, 2.0F, 1.0F)
                .texOffs(50, 0).addBox(2.0F, 4.0F, -3.0F, 1.0F, 2.0F, 1.0F)
                // back legs
                .texOffs(50, 0).addBox(-3.0F, 4.0F, 1.0F, 1.0F, 2.0F, 1.0F)
                .texOffs(50, 0).addBox(2.0F, 4.0F, 1.0F, 1.0F, 2.0F, 1.0F),
                PartPose.offset(0.0F, 16.0F, 0.0F));

        // Wings — flat quads spanning along X at the wing-root offsets, rotated
        // (on z) to sweep up/down. Origin sits at the wing root so the rotation
        // pivots around the shoulder.
        body.addOrReplaceChild("left_wing", CubeListBuilder.create()
                .texOffs(0, 30).addBox(0.0F, 0.0F, 0.0F, 9.0F, 0.0F, 6.0F),
                PartPose.offset(1.5F, -4.0F, -3.0F));
        body.addOrReplaceChild("right_wing", CubeListBuilder.create()
                .texOffs(0, 30).mirror().addBox(-9.0F, 0.0F, 0.0F, 9.0F, 0.0F, 6.0F),
                PartPose.offset(-1.5F, -4.0F, -3.0F));

        // Every texOffs origin above, such as (50,0) for the legs or (0,30) for the wings, must
        // fit inside this 64x64 texture.
        return LayerDefinition.create(meshdefinition, 64, 64);
    }

    @Override
    public ModelPart root() {
        return root;
    }

    @Override
    public void setupAnim(GiantBumblebeeEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // Without this reset, the body.y += below would add a new offset every frame and the bee
        // would drift.
        this.root().getAllParts().forEach(ModelPart::resetPose);

        // High-frequency wing flap, mirrored left/right so they sweep up/down together.
        float flap = Mth.cos(ageInTicks * 2.1f) * 0.6f;
        this.leftWing.zRot = flap;
        // The right wing's box extends along -X, so its rotation is negated to make both wings
        // rise and fall together.
        this.rightWing.zRot = -flap;

        // Slow hover bob + small body-direction follow so it doesn't look rigid.
        this.body.y += Mth.sin(ageInTicks * 0.18f) * 1.2f;
        // Pitch uses the same frequency as the bob but cos instead of sin, so it leads the bob by
        // a quarter cycle. It swings 0.05 rad either side of a 0.1 rad forward tilt.
        this.body.xRot = 0.1f + Mth.cos(ageInTicks * 0.18f) * 0.05f;
        // The body turns only 30% of the head yaw. For example, a 30° head yaw gives 9°, about
        // 0.157 rad.
        this.body.yRot = netHeadYaw * Mth.DEG_TO_RAD * 0.3f;
    }
}
