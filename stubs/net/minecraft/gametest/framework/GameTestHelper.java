// Stand-in for the host: Minecraft's GameTestHelper.
package net.minecraft.gametest.framework;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;

public class GameTestHelper {
    private final ServerLevel level;
    private final BlockPos origin;
    private final Map<Runnable, Long> delayed = new LinkedHashMap<>();
    private long tick;
    private boolean succeeded;

    /** Stand-in: standin.GameTests makes one per test, over an empty 5x5x5 arena at origin. */
    public GameTestHelper(ServerLevel level, BlockPos origin) {
        this.level = level;
        this.origin = origin;
    }

    public ServerLevel getLevel() { return level; }
    public BlockPos absolutePos(BlockPos pos) { return origin.offset(pos.getX(), pos.getY(), pos.getZ()); }
    public void setBlock(BlockPos pos, Block block) { level.setBlock(absolutePos(pos), block.defaultBlockState(), 3); }
    public void runAfterDelay(long delay, Runnable task) { delayed.put(task, tick + delay); }
    public void succeed() { succeeded = true; }
    public void fail(String message) { throw new GameTestAssertException(message); }

    public <E extends Entity> E spawn(EntityType<E> type, BlockPos pos) {
        E entity = type.create(level);
        BlockPos at = absolutePos(pos);
        entity.setPos(at.getX() + 0.5, at.getY(), at.getZ() + 0.5);
        level.addFreshEntity(entity);
        return entity;
    }

    public void assertTrue(boolean condition, String message) {
        if (!condition) fail(message);
    }

    public void assertBlockPresent(Block block, BlockPos pos) {
        Block found = level.getBlockState(absolutePos(pos)).getBlock();
        assertTrue(found == block, "Expected " + block + " at " + pos + ", got " + found);
    }

    public <T extends Comparable<T>> void assertBlockProperty(BlockPos pos, Property<T> property, T value) {
        T found = level.getBlockState(absolutePos(pos)).getValue(property);
        assertTrue(value.equals(found), "Expected " + property.getName() + " " + value + " at " + pos + ", got " + found);
    }

    public void assertItemEntityPresent(Item item, BlockPos pos, double radius) {
        assertTrue(!level.getEntitiesOfClass(ItemEntity.class, box(absolutePos(pos), radius), e -> e.getItem().is(item)).isEmpty(),
                "Expected " + item + " item entity near " + pos);
    }

    public void assertEntityNotPresent(EntityType<?> type) {
        // Searches from -0.5 to 5.5 on each axis past origin, the 5x5x5 arena plus half a block,
        // where the host searches the test structure's bounds.
        assertTrue(level.getEntitiesOfClass(Entity.class, box(origin.offset(2, 2, 2), 3), e -> e.getType() == type).isEmpty(),
                "Did not expect " + type + " in the arena");
    }

    private static AABB box(BlockPos at, double r) {
        return new AABB(at.getX() + 0.5 - r, at.getY() + 0.5 - r, at.getZ() + 0.5 - r,
                at.getX() + 0.5 + r, at.getY() + 0.5 + r, at.getZ() + 0.5 + r);
    }

    /** Stand-in: whether succeed() was called. */
    public boolean hasSucceeded() { return succeeded; }

    /** Stand-in: a game tick passed; runs the delayed tasks now due (a failed assertion throws). */
    public void tick() {
        tick++;
        for (Runnable task : List.copyOf(delayed.keySet())) {
            if (delayed.get(task) <= tick) {
                delayed.remove(task);
                task.run();
            }
        }
    }
}
