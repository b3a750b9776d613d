// Stand-in for NeoForge's ExistingFileHelper (the host is not available here): it accepts every file.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
