// Stand-in for the host: NeoForge's BlockModelProvider.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockModelProvider extends ModelProvider<BlockModelBuilder> {
    public BlockModelProvider(PackOutput output, String modid, ExistingFileHelper files) {
        super(output, modid, "block", BlockModelBuilder::new, files);
    }
}
