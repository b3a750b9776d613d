// Stand-in for the host: NeoForge's FluidType.
package net.neoforged.neoforge.fluids;

import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.common.SoundAction;

public class FluidType {
    private final Properties properties;

    public FluidType(Properties properties) { this.properties = properties; }

    public String getDescriptionId() { return properties.descriptionId; }
    public int getDensity() { return properties.density; }
    public int getViscosity() { return properties.viscosity; }
    public float getFallDistanceModifier(Entity entity) { return properties.fallDistanceModifier; }
    public double motionScale(Entity entity) { return properties.motionScale; }
    public boolean canExtinguish(Entity entity) { return properties.canExtinguish; }
    public boolean canHydrate(Entity entity) { return properties.canHydrate; }
    public boolean supportsBoating(Entity boat) { return properties.supportsBoating; }

    public static final class Properties {
        private String descriptionId;
        private float fallDistanceModifier = 0.5F;
        private double motionScale = 0.014;
        private boolean canExtinguish, supportsBoating, canHydrate;
        private int density = 1000, viscosity = 1000;
        /**
         * Sounds are kept but nothing here reads them back, whereas NeoForge's FluidType returns
         * them from getSound.
         */
        private final Map<SoundAction, SoundEvent> sounds = new HashMap<>();

        private Properties() {}

        public static Properties create() { return new Properties(); }

        public Properties descriptionId(String id) { descriptionId = id; return this; }
        public Properties fallDistanceModifier(float f) { fallDistanceModifier = f; return this; }
        public Properties motionScale(double s) { motionScale = s; return this; }
        public Properties canExtinguish(boolean b) { canExtinguish = b; return this; }
        public Properties supportsBoating(boolean b) { supportsBoating = b; return this; }
        public Properties canHydrate(boolean b) { canHydrate = b; return this; }
        public Properties density(int d) { density = d; return this; }
        public Properties viscosity(int v) { viscosity = v; return this; }
        public Properties sound(SoundAction action, SoundEvent sound) { sounds.put(action, sound); return this; }
    }
}
