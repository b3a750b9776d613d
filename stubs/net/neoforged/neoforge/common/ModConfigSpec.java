// Stand-in for the host: NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

/** Values by dotted path; load reads them from a TOML file (night-config). */
public final class ModConfigSpec {
    private final List<ConfigValue<?>> values;
    private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    /** Stand-in: sets each value from the file, a number out of range to its nearest bound, or to its default when absent or of the wrong type. */
    public void load(Path file) {
        Config config = null;
        // A missing file leaves every value at its default and no file is created, whereas
        // NeoForge writes a file holding the defaults.
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                config = new TomlParser().parse(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        for (ConfigValue<?> value : values) value.load(config == null ? null : config.get(value.path));
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();

        /** Comments only go into a written file; the stand-in writes none. */
        public Builder comment(String... lines) { return this; }
        public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(path, defaultValue)); }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, defaultValue, raw -> raw instanceof Integer i ? Math.max(min, Math.min(max, i)) : null));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private final T defaultValue;
        /** The value a raw one from the file gives; null when it is of the wrong type. */
        private final Function<Object, T> correct;
        private T value;

        ConfigValue(String path, T defaultValue, Function<Object, T> correct) {
            this.path = path;
            this.defaultValue = value = defaultValue;
            this.correct = correct;
        }

        void load(Object raw) { value = raw == null ? defaultValue : Objects.requireNonNullElse(correct.apply(raw), defaultValue); }

        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean defaultValue) { super(path, defaultValue, raw -> raw instanceof Boolean b ? b : null); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int defaultValue, Function<Object, Integer> correct) { super(path, defaultValue, correct); }
    }
}
