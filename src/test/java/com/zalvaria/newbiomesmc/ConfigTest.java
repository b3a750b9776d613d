/*
 * Checks that the common config's worldgen regionWeight is read at launch and clamped to 1..50. It
 * writes a TOML file into a temp directory, then runs the launcher's client mode in a child JVM
 * whose working directory is that directory. The child's combined output is then searched for the
 * weight it reports.
 */
package com.zalvaria.newbiomesmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the launcher in its own JVM, as a user would, with a config file beside it. */
class ConfigTest {

    @Test
    void regionWeightComesFromTheCommonConfigWithinItsRange(@TempDir Path dir) throws Exception {
        assertTrue(startWithWeight(dir, "9").contains("weight 9"));
        // 99 is past the 1..50 range, so it is corrected to the nearest bound.
        assertTrue(startWithWeight(dir, "99").contains("weight 50"));
    }

    private static String startWithWeight(Path dir, String weight) throws IOException, InterruptedException {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/new_biomes_mc-common.toml"), "[worldgen]\nregionWeight = " + weight + "\n");
        // The child reuses this JVM's java binary and class path, so it loads the same mod and
        // launcher classes; its working directory makes config/ point at the file just written.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "standin.Launch", "client")
                .directory(dir.toFile()).redirectErrorStream(true).start();
        // All output is read before waiting, so a child that fills its pipe cannot block waitFor;
        // a nonzero exit fails the test with that output as the message.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor(), output);
        return output;
    }
}
