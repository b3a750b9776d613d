/*
 * Runs a rift entity for each player, keeping its owner, phase and phase start tick in synced data
 * so clients can animate it from the same values. open spawns an OPENING rift that follows the
 * player's view while they charge. collapse switches it to COLLAPSING, where the server pulls the
 * player in and, after COLLAPSE_TICKS, teleports them to their respawn point and spawns an EXIT
 * rift there. fizzle, or a broken charge condition in tick, switches it to FIZZLING instead. Each
 * phase discards the rift once its length has passed, and any rift older than 200 ticks is
 * discarded too.
 */
package com.zalvaria.newbiomesmc.entity;

import com.zalvaria.newbiomesmc.item.EndChargeItem;
import com.zalvaria.newbiomesmc.network.EndChargeFxPayload;
import com.zalvaria.newbiomesmc.network.ModNetwork;
import com.zalvaria.newbiomesmc.registry.ModEntities;
import com.zalvaria.newbiomesmc.registry.ModParticles;
import com.zalvaria.newbiomesmc.registry.ModSounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * The void rift the End Charge tears open between the player and their place of rest.
 */
public class DimensionalRiftEntity extends Entity {

	/**
	 * Phase lengths in ticks, checked against phaseTime in tick and used to scale the animation
	 * curves.
	 */
	public static final int COLLAPSE_TICKS = 14;
	public static final int FIZZLE_TICKS = 10;
	public static final int EXIT_TICKS = 24;
	/** Distance in front of the player's eyes at which the rift is anchored. */
	private static final double REACH = 1.8;

	/** Lifecycle of a rift. EXIT rifts only ever exist in the destination the player was sent to. */
	public enum Phase {
		OPENING, COLLAPSING, FIZZLING, EXIT;
	}

	/**
	 * DATA_OWNER holds the owner's entity id, or -1 when no owner is set. DATA_PHASE holds the
	 * Phase ordinal as a byte, so reordering the enum changes what synced values mean.
	 * DATA_PHASE_START holds the tickCount at the last setPhase.
	 */
	private static final EntityDataAccessor<Integer> DATA_OWNER = SynchedEntityData.defineId(DimensionalRiftEntity.class, EntityDataSerializers.INT);
	private static final EntityDataAccessor<Byte> DATA_PHASE = SynchedEntityData.defineId(DimensionalRiftEntity.class, EntityDataSerializers.BYTE);
	private static final EntityDataAccessor<Integer> DATA_PHASE_START = SynchedEntityData.defineId(DimensionalRiftEntity.class, EntityDataSerializers.INT);

	public DimensionalRiftEntity(EntityType<? extends DimensionalRiftEntity> type, Level level) {
		super(type, level);
		this.noPhysics = true;
	}

	/** Opens (or reopens) the rift in front of the player, ending any rift they already had. */
	public static void open(ServerLevel level, Player player) {
		// find only searches within 8 blocks of the player, so an older rift further away is not
		// discarded here.
		DimensionalRiftEntity old = find(player);
		if (old != null) old.discard();

		DimensionalRiftEntity rift = new DimensionalRiftEntity(ModEntities.DIMENSIONAL_RIFT.get(), level);
		// The owner is set before addFreshEntity, so the rift is spawned already holding its
		// owner's id.
		rift.entityData.set(DATA_OWNER, player.getId());
		Vec3 at = anchorFor(player);
		rift.moveTo(at.x, at.y, at.z, player.getYRot(), 0f);
		level.addFreshEntity(rift);
	}

	/** Collapses the player's open rift. Returns whether there was one to collapse. */
	public static boolean collapse(ServerPlayer player) {
		DimensionalRiftEntity rift = find(player);
		// Only an OPENING rift can collapse, so a second call while collapsing returns false.
		if (rift == null || rift.phase() != Phase.OPENING) return false;
		rift.setPhase(Phase.COLLAPSING);
		rift.sound(ModSounds.END_CHARGE_COLLAPSE.get(), 1.2f);
		ModNetwork.sendTo(player, new EndChargeFxPayload(EndChargeFxPayload.COLLAPSE));
		return true;
	}

	/** Dissolves an open rift without effect (the charge ended some other way). */
	public static void fizzle(ServerPlayer player) {
		DimensionalRiftEntity rift = find(player);
		if (rift != null && rift.phase() == Phase.OPENING) {
			rift.startFizzle();
		}
	}

	@Nullable
	private static DimensionalRiftEntity find(Player player) {
		// EXIT rifts are skipped. If several rifts match, findFirst returns whichever one the
		// query lists first.
		return player.level().getEntitiesOfClass(DimensionalRiftEntity.class,
				player.getBoundingBox().inflate(8.0),
				r -> r.entityData.get(DATA_OWNER) == player.getId() && r.phase() != Phase.EXIT)
			.stream().findFirst().orElse(null);
	}

	private static Vec3 anchorFor(Player player) {
		Vec3 look = player.getLookAngle();
		Vec3 flat = new Vec3(look.x, 0, look.z);
		// When looking straight up or down, the horizontal part is close to zero and would
		// normalize badly, so the direction from the player's yaw is used instead.
		if (flat.lengthSqr() < 1.0E-4) flat = Vec3.directionFromRotation(0f, player.getYRot());
		// Example: eyes at y 65.62 give an anchor 1.8 blocks ahead horizontally at y 65.42.
		return player.getEyePosition().add(flat.normalize().scale(REACH)).add(0, -0.2, 0);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		builder.define(DATA_OWNER, -1);
		builder.define(DATA_PHASE, (byte) Phase.OPENING.ordinal());
		builder.define(DATA_PHASE_START, 0);
	}

	public Phase phase() {
		// The clamp keeps an out-of-range byte from indexing past the enum.
		return Phase.values()[Mth.clamp(entityData.get(DATA_PHASE), 0, Phase.values().length - 1)];
	}

	/** Ticks elapsed within the current phase, interpolated. */
	public float phaseTime(float partialTick) {
		// Example: phase started at tick 30, now tick 35 with partialTick 0.5, giving 5.5.
		return (tickCount - entityData.get(DATA_PHASE_START)) + partialTick;
	}

	private void setPhase(Phase phase) {
		entityData.set(DATA_PHASE, (byte) phase.ordinal());
		// The start tick is recorded together with the phase, so phaseTime restarts from 0 on
		// every change.
		entityData.set(DATA_PHASE_START, tickCount);
	}

	private void startFizzle() {
		setPhase(Phase.FIZZLING);
		sound(ModSounds.END_CHARGE_FIZZLE.get(), 0.8f);
	}

	/** Visual opening fraction for the current phase. */
	public float openAmount(float partialTick) {
		float t = phaseTime(partialTick);
		return switch (phase()) {
			// Eases from 0 to 1 over EndChargeItem.CHARGE_TICKS, then holds at 1.
			case OPENING -> smooth(Math.min(1f, t / EndChargeItem.CHARGE_TICKS));
			case COLLAPSING -> 1f - smooth(Math.min(1f, t / COLLAPSE_TICKS));
			// Starts at 0.6 and falls linearly to 0 at FIZZLE_TICKS.
			case FIZZLING -> 0.6f * (1f - Math.min(1f, t / FIZZLE_TICKS));
			// Rises linearly for 4 ticks, then eases back to 0 over 20 more, reaching 0 at t 24,
			// which equals EXIT_TICKS.
			case EXIT -> t < 4 ? t / 4f : 1f - smooth(Math.min(1f, (t - 4) / 20f));
		};
	}

	/** Size of the dark hole in the rift's centre; 0 while opening or fizzling. */
	public float holeAmount(float partialTick) {
		float t = phaseTime(partialTick);
		return switch (phase()) {
			// The exponent 0.7 moves the peak early: sin peaks when x^0.7 is 0.5, so x is about
			// 0.37, roughly tick 5 of 14, and it returns to 0 at the end.
			case COLLAPSING -> Mth.sin(Mth.PI * (float) Math.pow(Math.min(1f, t / COLLAPSE_TICKS), 0.7));
			case EXIT -> 0.55f * Mth.sin(Mth.PI * Math.min(1f, t / 10f));
			default -> 0f;
		};
	}

	/**
	 * Smoothstep: 0.5 maps to 0.5, 0.25 maps to 0.15625, and the ends stay at 0 and 1.
	 */
	private static float smooth(float x) {
		return x * x * (3f - 2f * x);
	}

	@Override
	public void tick() {
		super.tick();
		float t = phaseTime(0f);

		if (level().isClientSide) {
			clientEffects(t);
			return;
		}

		// Hard lifetime cap that applies in every phase.
		if (tickCount > 200) {
			discard();
			return;
		}
		Entity owner = level().getEntity(entityData.get(DATA_OWNER));
		switch (phase()) {
			case OPENING -> {
				// The rift fizzles when the owner is gone, dead or no longer charging, or after 70
				// ticks of opening; break skips the follow step.
				if (!(owner instanceof Player p) || !p.isAlive() || !EndChargeItem.isCharging(p) || t > 70f) {
					startFizzle();
					break;
				}
				Vec3 target = anchorFor(p);
				// Moving 35% of the remaining gap each tick makes the rift trail the player's view
				// smoothly instead of snapping to it.
				setPos(position().lerp(target, 0.35));
			}
			case COLLAPSING -> {
				if (owner instanceof ServerPlayer p && p.isAlive()) {
					// The rift drinks the player in for the final instant.
					Vec3 pull = position().subtract(p.position().add(0, p.getBbHeight() * 0.5, 0));
					double len = pull.length();
					if (len > 0.05) {
						// Speed is min(0.06 + 0.02t, half the distance). Example: at t 5 and
						// distance 1, this is min(0.16, 0.5), so 0.16. hurtMarked makes the server
						// send the new velocity to the player.
						p.setDeltaMovement(pull.scale(Math.min(0.06 + 0.02 * t, len * 0.5) / len));
						p.hurtMarked = true;
					}
					if (t >= COLLAPSE_TICKS) {
						teleportHome(p);
						discard();
					}
				} else if (t >= COLLAPSE_TICKS) {
					discard();
				}
			}
			case FIZZLING -> {
				if (t >= FIZZLE_TICKS) discard();
			}
			case EXIT -> {
				if (t >= EXIT_TICKS) discard();
			}
		}
	}

	/** Sends the player to their respawn position and opens the exit rift there. */
	private void teleportHome(ServerPlayer player) {
		DimensionTransition dest = player.findRespawnPositionAndUseSpawnBlock(true, DimensionTransition.DO_NOTHING);
		if (dest.missingRespawnBlock()) {
			player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.NO_RESPAWN_BLOCK_AVAILABLE, 0.0F));
		}
		// The destination yaw is used only when a respawn position is set and its block is still
		// there; otherwise the player keeps facing their current way.
		boolean toBed = player.getRespawnPosition() != null && !dest.missingRespawnBlock();
		ServerLevel to = dest.newLevel();
		Vec3 pos = dest.pos();
		Vec3 from = player.position();

		// The teleport game event fires in the departure level at the starting position, before
		// the move.
		level().gameEvent(GameEvent.TELEPORT, from, GameEvent.Context.of(player));
		player.teleportTo(to, pos.x, pos.y, pos.z, toBed ? dest.yRot() : player.getYRot(), player.getXRot());
		// Clears the pull velocity and fall distance so the player arrives with no momentum or
		// stored fall.
		player.setDeltaMovement(Vec3.ZERO);
		player.hurtMarked = true;
		player.resetFallDistance();

		// The exit mouth and the arrival sound at the destination.
		DimensionalRiftEntity exit = new DimensionalRiftEntity(ModEntities.DIMENSIONAL_RIFT.get(), to);
		// The exit rift keeps owner -1 and skips OPENING, so its tick only counts down EXIT_TICKS.
		exit.entityData.set(DATA_PHASE, (byte) Phase.EXIT.ordinal());
		exit.moveTo(pos.x, pos.y + 1.1, pos.z, player.getYRot(), 0f);
		to.addFreshEntity(exit);
		to.playSound(null, pos.x, pos.y, pos.z, ModSounds.END_CHARGE_ARRIVE.get(), SoundSource.PLAYERS, 1f, 1f);

		ModNetwork.sendTo(player, new EndChargeFxPayload(EndChargeFxPayload.ARRIVE));
	}

	private void sound(SoundEvent sound, float volume) {
		// Pitch varies randomly between 0.9 and 1.1.
		level().playSound(null, getX(), getY(), getZ(), sound, SoundSource.PLAYERS, volume, 0.9f + random.nextFloat() * 0.2f);
	}

	private void clientEffects(float t) {
		Level level = level();
		double cx = getX(), cy = getY(), cz = getZ();
		switch (phase()) {
			case OPENING -> {
				float open = openAmount(0f);
				// A void stain that widens as the player holds; motes drawn in from the dark.
				int n = 1 + (int) (open * 4f);
				for (int i = 0; i < n; i++) {
					// The velocity is the negated offset, so the sparks move inward toward the
					// centre.
					Vec3 p = randomOnShell(1.3 + random.nextDouble() * 1.5);
					level.addParticle(ModParticles.RIFT_SPARK.get(),
							cx + p.x, cy + p.y, cz + p.z, -p.x, -p.y, -p.z);
				}
				// Runs on about one tick in three.
				if (random.nextInt(3) == 0) {
					double ox = (random.nextDouble() - 0.5) * 0.5 * open;
					double oy = (random.nextDouble() - 0.5) * 2.0 * open;
					level.addParticle(ModParticles.VOID_MOTE.get(),
							cx + ox * 3, cy + oy, cz + ox * 3, -ox * 3, 0, -ox * 3);
				}
			}
			case COLLAPSING -> {
				// A horizontal ring of motes, radius 2.2 to 3.8, drawn inward.
				for (int i = 0; i < 7; i++) {
					double r = 2.2 + random.nextDouble() * 1.6;
					double a = random.nextDouble() * Math.PI * 2;
					double ox = Math.cos(a) * r, oz = Math.sin(a) * r;
					double oy = (random.nextDouble() - 0.5) * 0.9;
					level.addParticle(ModParticles.VOID_MOTE.get(),
							cx + ox, cy + oy, cz + oz, -ox, -oy, -oz);
				}
				for (int i = 0; i < 3; i++) {
					Vec3 p = randomOnShell(2.0 + random.nextDouble());
					level.addParticle(ModParticles.RIFT_SPARK.get(),
							cx + p.x, cy + p.y, cz + p.z, -p.x, -p.y, -p.z);
				}
			}
			case EXIT -> {
				// One large burst on the first tick (t is already 1 there), then small ones until tick 6.
				if (t <= 1) burst(level, cx, cy, cz, 40, 0.45);
				else if (t < 6) burst(level, cx, cy, cz, 6, 0.25);
			}
			case FIZZLING -> {
				// Only the first few ticks of fizzling spawn particles.
				if (t < 3) burst(level, cx, cy, cz, 6, 0.12);
			}
		}
	}

	private void burst(Level level, double x, double y, double z, int count, double speed) {
		for (int i = 0; i < count; i++) {
			Vec3 d = randomOnShell(1.0).scale(speed * (0.5 + random.nextDouble() * 0.5));
			level.addParticle(ModParticles.RIFT_BURST.get(), x, y, z, d.x, d.y, d.z);
		}
	}

	/**
	 * A uniform height u with a uniform angle spreads points evenly over a sphere; the vertical
	 * part is then squashed to 0.8.
	 */
	private Vec3 randomOnShell(double radius) {
		double u = random.nextDouble() * 2 - 1;
		double a = random.nextDouble() * Math.PI * 2;
		double s = Math.sqrt(1 - u * u);
		return new Vec3(s * Math.cos(a) * radius, u * radius * 0.8, s * Math.sin(a) * radius);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {}

	@Override
	public boolean shouldBeSaved() {
		return false;
	}

	@Override
	public boolean isPickable() {
		return false;
	}

	@Override
	public boolean isPushable() {
		return false;
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	@Override
	public boolean ignoreExplosion(Explosion explosion) {
		return true;
	}

	@Override
	public AABB getBoundingBoxForCulling() {
		// The culling box is widened by 3 blocks because the drawn rift is larger than its hitbox.
		return getBoundingBox().inflate(3.0);
	}

	@Override
	public boolean shouldRenderAtSqrDistance(double distance) {
		// 4096 is 64 squared, so the rift renders out to 64 blocks.
		return distance < 4096.0;
	}
}
