// Stand-in for the host: Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.stats.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
    public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    private final ServerStatsCounter stats = new ServerStatsCounter();
    private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
    private BlockPos respawnPosition;
    private float respawnAngle;

    public ServerPlayer(ServerLevel level) { super(level); }

    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    public ServerStatsCounter getStats() { return stats; }
    @Override
    public void awardStat(Stat<?> stat, int amount) { stats.increment(this, stat, amount); }
    public BlockPos getRespawnPosition() { return respawnPosition; }
    public ResourceKey<Level> getRespawnDimension() { return respawnDimension; }

    public void setRespawnPosition(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        // forced and sendMessage are ignored, where the host keeps the forced flag and may send
        // the player a message.
        respawnDimension = pos == null ? Level.OVERWORLD : dimension;
        respawnPosition = pos;
        respawnAngle = angle;
    }

    /**
     * In the overworld (the launcher's server level; the only respawn dimension here): a set bed still standing,
     * facing the angle set with it. Otherwise the world spawn, flagged as a missing respawn block when one was set.
     */
    public DimensionTransition findRespawnPositionAndUseSpawnBlock(boolean keepInventory, DimensionTransition.PostDimensionTransition post) {
        ServerLevel level = standin.Launch.server();
        boolean bed = respawnPosition != null && level.getBlockState(respawnPosition).is(BlockTags.BEDS);
        BlockPos at = bed ? respawnPosition : level.getSharedSpawnPos();
        return new DimensionTransition(level, new Vec3(at.getX() + 0.5, at.getY(), at.getZ() + 0.5), Vec3.ZERO,
                bed ? respawnAngle : getYRot(), bed ? 0.0F : getXRot(), respawnPosition != null && !bed, post);
    }

    /** Moves the player, into the other level first if it changes. */
    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        if (level != level()) {
            setLevel(level);
            level.addDuringTeleport(this);
        }
        moveTo(x, y, z, yRot, xRot);
    }
}
