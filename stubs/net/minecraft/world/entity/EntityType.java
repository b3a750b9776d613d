// Stand-in for the host: Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.Set;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;

public class EntityType<T extends Entity> {
    public static final EntityType<Pig> PIG = register("pig", Builder.of(Pig::new, MobCategory.CREATURE).sized(0.9F, 0.9F));
    public static final EntityType<Player> PLAYER = register("player", Builder.<Player>of((t, l) -> null, MobCategory.MISC).eyeHeight(1.62F));
    public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F));
    // Vanilla mobs the mod only names (biome spawns): no class behind them here.
    public static final EntityType<Mob> ALLAY = nothing("allay", MobCategory.CREATURE), BEE = nothing("bee", MobCategory.CREATURE),
            CAT = nothing("cat", MobCategory.CREATURE), FOX = nothing("fox", MobCategory.CREATURE),
            PARROT = nothing("parrot", MobCategory.CREATURE), POLAR_BEAR = nothing("polar_bear", MobCategory.CREATURE),
            RABBIT = nothing("rabbit", MobCategory.CREATURE), WANDERING_TRADER = nothing("wandering_trader", MobCategory.CREATURE),
            STRAY = nothing("stray", MobCategory.MONSTER), WITCH = nothing("witch", MobCategory.MONSTER),
            ZOMBIE = nothing("zombie", MobCategory.MONSTER);

    private final Builder<T> props;

    private EntityType(Builder<T> props) { this.props = props; }

    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, name, builder.build(name));
    }

    private static EntityType<Mob> nothing(String name, MobCategory category) {
        return register(name, Builder.of((t, l) -> null, category));
    }

    public T create(Level level) { return props.factory.create(this, level); }

    public T spawn(ServerLevel level, BlockPos pos, MobSpawnType spawnType) {
        return spawn(level, ItemStack.EMPTY, null, pos, spawnType, false, false);
    }

    /** Creates the entity on the block's centre (one block up with offsetY) and adds it to the level. */
    public T spawn(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType spawnType,
            boolean offsetY, boolean offsetYMore) {
        // The stack, player, spawn type and offsetYMore are ignored here; Minecraft's spawn also
        // applies the stack's data, runs a Mob's finalizeSpawn and raises offsetYMore spawns above
        // the block's shape.
        T entity = create(level);
        if (entity == null) return null;
        entity.moveTo(pos.getX() + 0.5, pos.getY() + (offsetY ? 1 : 0), pos.getZ() + 0.5, level.random.nextFloat() * 360.0F, 0.0F);
        level.addFreshEntity(entity);
        return entity;
    }

    public MobCategory getCategory() { return props.category; }
    public boolean fireImmune() { return props.fireImmune; }
    public boolean canSerialize() { return props.serialize; }
    public float getWidth() { return props.width; }
    public float getHeight() { return props.height; }
    public float getEyeHeight() { return props.eyeHeight > 0 ? props.eyeHeight : props.height * 0.85F; }

    /** Stand-in: of the blocks mobs avoid, only powder snow (the one a job meets); immuneTo lifts it. */
    public boolean isBlockDangerous(BlockState state) {
        return state.is(Blocks.POWDER_SNOW) && !props.immuneTo.contains(state.getBlock());
    }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return "entity." + id.getNamespace() + "." + id.getPath();
    }

    /** "<namespace>:entities/<path>", from the registry name. */
    public ResourceKey<LootTable> getDefaultLootTable() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "entities/" + id.getPath()));
    }

    @Override
    public String toString() { return props.name; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F, height = 1.8F, eyeHeight;
        private boolean fireImmune, serialize = true;
        private Set<Block> immuneTo = Set.of();
        private String name;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> eyeHeight(float eyeHeight) {
            this.eyeHeight = eyeHeight;
            return this;
        }

        public Builder<T> fireImmune() {
            fireImmune = true;
            return this;
        }

        public Builder<T> immuneTo(Block... blocks) {
            immuneTo = Set.of(blocks);
            return this;
        }

        public Builder<T> noSave() {
            serialize = false;
            return this;
        }

        // Summoning, riders and tracking mean nothing without commands or a network.
        public Builder<T> noSummon() { return this; }
        public Builder<T> passengerAttachments(float... heights) { return this; }
        public Builder<T> clientTrackingRange(int chunks) { return this; }
        public Builder<T> updateInterval(int ticks) { return this; }

        public EntityType<T> build(String name) {
            this.name = name;
            return new EntityType<>(this);
        }
    }
}
