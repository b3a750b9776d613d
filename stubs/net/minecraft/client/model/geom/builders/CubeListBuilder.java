// Stand-in for the host: Minecraft's CubeListBuilder.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.ModelPart;

/** Keeps the boxes; texture offsets and mirroring do not matter when nothing is drawn. */
public class CubeListBuilder {
    final List<ModelPart.Cube> cubes = new ArrayList<>();

    public static CubeListBuilder create() { return new CubeListBuilder(); }

    public CubeListBuilder texOffs(int u, int v) { return this; }

    public CubeListBuilder mirror() { return this; }

    public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d) {
        cubes.add(new ModelPart.Cube(x, y, z, x + w, y + h, z + d));
        return this;
    }
}
