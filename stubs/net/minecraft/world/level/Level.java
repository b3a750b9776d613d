// Stand-in for the host: Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(
            ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("minecraft", "dimension")),
            ResourceLocation.fromNamespaceAndPath("minecraft", "overworld"));
    /** Ids are unique across levels, so an entity keeps its id when it changes level. */
    private static int nextEntityId;

    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    /** Sounds, particles, entity events and game events, in the order they happened. */
    public final List<Object> recorded = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private DamageSources damageSources;
    private Difficulty difficulty = Difficulty.NORMAL;

    public record Sound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
            float volume, float pitch) {}

    public record Particle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {}

    public record EntityEvent(Entity entity, byte id) {}

    public record Event(Holder<GameEvent> event, Vec3 pos, GameEvent.Context context) {}

    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    @Override
    public boolean isClientSide() { return isClientSide; }

    @Override
    public RandomSource getRandom() { return random; }

    @Override
    public RegistryAccess registryAccess() { return standin.Launch.registryAccess(); }

    public DamageSources damageSources() {
        if (damageSources == null) damageSources = new DamageSources();
        return damageSources;
    }

    @Override
    public Difficulty getDifficulty() { return difficulty; }

    /** Stand-in: the server's difficulty setting. */
    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }

    // ---- blocks

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos.immutable(), Blocks.AIR.defaultBlockState());
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (state.isAir()) blocks.remove(pos.immutable());
        else blocks.put(pos.immutable(), state);
        // Here UPDATE_NEIGHBORS gates the shape updates, no neighborChanged is sent and the
        // recursion has no depth limit, unlike Minecraft, which reshapes neighbours unless
        // UPDATE_KNOWN_SHAPE is set, notifies them under UPDATE_NEIGHBORS and caps the recursion.
        if ((flags & Block.UPDATE_NEIGHBORS) == 0) return true;
        // Each neighbour reshapes itself against the change; one that turns to air breaks with its drops.
        for (Direction dir : Direction.values()) {
            BlockPos at = pos.relative(dir);
            BlockState old = getBlockState(at), now = old.updateShape(dir.getOpposite(), state, this, at, pos);
            if (now.isAir() && !old.isAir()) destroyBlock(at, true);
            else if (now != old) setBlock(at, now, flags);
        }
        // Always true here, even for an unchanged state, unlike Minecraft, which returns false
        // then.
        return true;
    }

    /** Removes the block; with drop, its loot table drops at it. */
    public boolean destroyBlock(BlockPos pos, boolean drop) {
        // No break sound, particles or game event are recorded here, unlike Minecraft's
        // destroyBlock, which emits all three.
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (drop) Block.dropResources(state, this, pos);
        return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }

    /** Sky light when no block with collision is above pos in the same column. */
    @Override
    public boolean canSeeSky(BlockPos pos) {
        for (Map.Entry<BlockPos, BlockState> b : blocks.entrySet()) {
            BlockPos p = b.getKey();
            if (p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() > pos.getY()
                    && b.getValue().getBlock().properties().hasCollision) return false;
        }
        return true;
    }

    /** The light the block at pos emits, or the sky light less darken; no light spreads here. */
    @Override
    public int getRawBrightness(BlockPos pos, int darken) {
        return Math.max(getBlockState(pos).getLightEmission(), canSeeSky(pos) ? 15 - darken : 0);
    }

    // ---- entities

    public boolean addFreshEntity(Entity entity) {
        // The id is given on adding here, unlike Minecraft, where each entity takes one when
        // constructed; an entity is also never refused as a duplicate.
        entity.setId(++nextEntityId);
        entities.add(entity);
        return true;
    }

    /** An entity arriving from another level keeps its id. */
    public void addDuringTeleport(Entity entity) { entities.add(entity); }

    public Entity getEntity(int id) {
        for (Entity e : entities) if (e.getId() == id && present(e)) return e;
        return null;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && present(e) && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) {
                out.add(type.cast(e));
            }
        }
        return out;
    }

    public List<Entity> getAllEntities() { return entities.stream().filter(this::present).toList(); }

    /** Ticks every entity once (its tickCount first, as the game does), then drops removed ones. */
    public void tick() {
        for (Entity e : List.copyOf(entities)) {
            if (present(e)) {
                e.tickCount++;
                e.tick();
            }
        }
        entities.removeIf(e -> !present(e));
    }

    /** Still here: not removed and not moved to another level. */
    private boolean present(Entity e) { return !e.isRemoved() && e.level() == this; }

    // ---- effects, recorded only

    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        recorded.add(new Sound(player, x, y, z, sound, source, volume, pitch));
    }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    public void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        recorded.add(new Particle(options, x, y, z, dx, dy, dz));
    }

    /** Recorded; the server's events also reach the entity's copy on the client. */
    public void broadcastEntityEvent(Entity entity, byte id) {
        recorded.add(new EntityEvent(entity, id));
        if (this == standin.Launch.server()) standin.ClientHost.entityEvent(entity, id);
    }

    public void gameEvent(Holder<GameEvent> event, Vec3 pos, GameEvent.Context context) {
        recorded.add(new Event(event, pos, context));
    }

    public void gameEvent(Holder<GameEvent> event, BlockPos pos, GameEvent.Context context) {
        gameEvent(event, Vec3.atCenterOf(pos), context);
    }
}
