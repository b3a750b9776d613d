// Stand-in for the host: Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.*;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final EntityType<?> type;
    private Level level;
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    /** Counted up by the level before each tick(), as the game does. */
    public int tickCount;
    public boolean noPhysics, hurtMarked;
    public float fallDistance;
    private int id, remainingFireTicks, ticksFrozen;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean removed, noGravity;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        entityData = builder.build();
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    protected abstract void readAdditionalSaveData(CompoundTag tag);
    protected abstract void addAdditionalSaveData(CompoundTag tag);

    public void tick() { baseTick(); }

    /** Fire burns down, hurting once a second unless the type is fire-immune. */
    public void baseTick() {
        // Fire-immune entities lose one fire tick per tick here; Minecraft takes four from them,
        // and skips this damage while in lava.
        if (remainingFireTicks > 0 && remainingFireTicks-- % 20 == 0 && !fireImmune()) hurt(damageSources().onFire(), 1.0F);
    }

    public boolean hurt(DamageSource source, float amount) { return false; }
    public boolean isInvulnerableTo(DamageSource source) { return removed || fireImmune() && source.is(DamageTypeTags.IS_FIRE); }
    public void handleEntityEvent(byte id) {}
    public Level level() { return level; }
    protected void setLevel(Level level) { this.level = level; }
    public EntityType<?> getType() { return type; }
    public SynchedEntityData getEntityData() { return entityData; }
    public DamageSources damageSources() { return level.damageSources(); }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    /**
     * Only sets the flag; Minecraft's discard also takes the entity out of its level.
     */
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
    public boolean isAlive() { return !removed; }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    /** The height at scale (0 = feet, 1 = top of the box). */
    public double getY(double scale) { return y + getBbHeight() * scale; }
    public double getEyeY() { return y + getEyeHeight(); }
    public double getRandomX(double scale) { return x + getBbWidth() * (2.0 * random.nextDouble() - 1.0) * scale; }
    public double getRandomY() { return getY(random.nextDouble()); }
    public double getRandomZ(double scale) { return z + getBbWidth() * (2.0 * random.nextDouble() - 1.0) * scale; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public Vec3 getLookAngle() { return getViewVector(1.0F); }

    /** Unit vector of the look: yaw 0 faces +z, pitch 90 faces down. */
    public Vec3 getViewVector(float partialTick) {
        // partialTick is ignored; Minecraft uses it to blend the previous and current rotation.
        double p = Math.toRadians(xRot), w = Math.toRadians(yRot);
        return new Vec3(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public Vec3 getEyePosition() { return new Vec3(x, getEyeY(), z); }
    public float getEyeHeight() { return type.getEyeHeight() * getScale(); }
    public float getScale() { return 1.0F; }
    public float getBbWidth() { return type.getWidth() * getScale(); }
    public float getBbHeight() { return type.getHeight() * getScale(); }

    public AABB getBoundingBox() {
        double w = getBbWidth() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
    }

    public AABB getBoundingBoxForCulling() { return getBoundingBox(); }
    /**
     * A fixed 64-block limit; Minecraft scales it with the box size and the view scale.
     */
    public boolean shouldRenderAtSqrDistance(double distance) { return distance < 4096.0; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    public void resetFallDistance() { fallDistance = 0; }

    public boolean fireImmune() { return type.fireImmune(); }
    public void igniteForSeconds(float seconds) { remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20)); }
    /**
     * On a client Minecraft also reads the synced on-fire flag; here only the fire ticks count.
     */
    public boolean isOnFire() { return remainingFireTicks > 0 && !fireImmune(); }
    public void clearFire() { remainingFireTicks = 0; }
    public int getTicksFrozen() { return ticksFrozen; }
    public void setTicksFrozen(int ticks) { ticksFrozen = ticks; }
    public int getTicksRequiredToFreeze() { return 140; }

    public boolean shouldBeSaved() { return !removed && type.canSerialize(); }
    public boolean isPickable() { return false; }
    public boolean isPushable() { return false; }
    public boolean ignoreExplosion(Explosion explosion) { return false; }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        // No silence check here; Minecraft's playSound does nothing for a silent entity.
        level.playSound(null, x, y, z, sound, getSoundSource(), volume, pitch);
    }

    public ItemEntity spawnAtLocation(ItemStack stack) {
        if (stack.isEmpty() || level.isClientSide) return null;
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        item.setDefaultPickUpDelay();
        level.addFreshEntity(item);
        return item;
    }
}
