// Stand-in for the host: NeoForge's ExistingFileHelper.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
