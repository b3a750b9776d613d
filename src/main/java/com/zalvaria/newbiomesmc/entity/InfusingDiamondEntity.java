package com.zalvaria.newbiomesmc.entity;

import com.zalvaria.newbiomesmc.registry.ModItems;
import com.zalvaria.newbiomesmc.registry.ModParticles;
import com.zalvaria.newbiomesmc.registry.ModSounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * A diamond that rises, is circled by arcane glyphs, then pops out an Infused Diamond item.
 * It cannot be picked, takes no damage and lasts {@link #DURATION} ticks.
 * All animation is driven off entity ticks.
 */
public class InfusingDiamondEntity extends Entity {

	/** Total infusion time, in ticks. */
	public static final int DURATION = 60;
	/** Fully-risen height above spawn, in blocks. */
	public static final float RISE = 1.1f;

	/** Server -> client: burst of sparks when the finished Infused Diamond pops out. */
	private static final byte EVENT_POP = 61;

	public InfusingDiamondEntity(EntityType<? extends InfusingDiamondEntity> type, Level level) {
		super(type, level);
		this.noPhysics = true;
	}

	/** 0..1 progress through the infusion. */
	public float progress(float partialTick) {
		// Clamped at 1, so once DURATION is reached the diamond stays fully risen.
		return Math.min(1f, (tickCount + partialTick) / (float) DURATION);
	}

	/** How far the diamond has risen — an ease-out lift that bobs faintly once fully up. */
	public float lift(float partialTick) {
		float p = progress(partialTick);
		// Ease-out that finishes at p = 0.625, about tick 37.5. At p = 0.3: 1 - 0.52² ≈ 0.73 of
		// RISE.
		float up = 1f - (1f - Math.min(1f, p * 1.6f)) * (1f - Math.min(1f, p * 1.6f)); // ease-out
		// Bob of ±0.06 blocks with a period of about 25 ticks, present from the start.
		return RISE * up + 0.06f * (float) Math.sin((tickCount + partialTick) * 0.25f);
	}

	@Override
	public void tick() {
		super.tick();
		if (level().isClientSide) {
			// A swirl of glyph particles orbiting the rising diamond, thickening as it charges.
			float p = progress(0f);
			double cy = getY() + lift(0f) + 0.2;
			// 1 to 4 glyphs per tick as progress goes from 0 to 1.
			int n = 1 + (int) (p * 3f);
			for (int i = 0; i < n; i++) {
				double a = random.nextDouble() * Math.PI * 2;
				double r = 1.0 + random.nextDouble() * 0.8;
				double ox = Math.cos(a) * r;
				double oz = Math.sin(a) * r;
				double oy = -0.3 + random.nextDouble() * 1.2;
				level().addParticle(ModParticles.ARCANE_GLYPH.get(),
						getX() + ox, cy + oy, getZ() + oz,
						-ox, -oy, -oz);
			}
			return;
		}

		// Only the server creates the item, so each infusion yields exactly one.
		if (tickCount >= DURATION) {
			// Eject the finished Infused Diamond like a dropped item above the entity.
			double y = getY() + lift(0f);
			ItemEntity result = new ItemEntity(level(), getX(), y, getZ(), new ItemStack(ModItems.INFUSED_DIAMOND.get()));
			result.setDeltaMovement((random.nextDouble() - 0.5) * 0.1, 0.25, (random.nextDouble() - 0.5) * 0.1);
			result.setDefaultPickUpDelay();
			level().addFreshEntity(result);
			// Sent before discard so clients play the pop while the entity still exists.
			level().broadcastEntityEvent(this, EVENT_POP);
			level().playSound(null, getX(), y, getZ(), ModSounds.INFUSED_DIAMOND_POP.get(), SoundSource.PLAYERS, 1f, 1f);
			discard();
		}
	}

	@Override
	public void handleEntityEvent(byte id) {
		if (id != EVENT_POP) {
			super.handleEntityEvent(id);
			return;
		}
		// The finished diamond bursting into a shower of sparks as it ejects.
		double y = getY() + lift(0f) + 0.2;
		for (int i = 0; i < 40; i++) {
			double u = random.nextDouble() * 2 - 1;
			double a = random.nextDouble() * Math.PI * 2;
			double s = Math.sqrt(1 - u * u);
			double v = 0.2 + random.nextDouble() * 0.25;
			level().addParticle(ModParticles.ARCANE_SPARK.get(),
					getX(), y, getZ(),
					s * Math.cos(a) * v, u * v, s * Math.sin(a) * v);
		}
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		// Restoring tickCount lets a reloaded infusion resume where it left off instead of
		// restarting.
		this.tickCount = tag.getInt("InfuseTicks");
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		tag.putInt("InfuseTicks", this.tickCount);
	}

	@Override
	public boolean isPickable() {
		return false;
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	@Override
	public AABB getBoundingBoxForCulling() {
		return getBoundingBox().inflate(1.5);
	}
}
