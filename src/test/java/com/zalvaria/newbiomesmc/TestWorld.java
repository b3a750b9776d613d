/*
 * Shared by the test classes to start the launcher as a client with an integrated server, then
 * build levels and players placed in them.
 */
package com.zalvaria.newbiomesmc;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

import standin.Launch;

/**
 * Boots the mod once per test JVM through the launcher, as a client with its integrated server,
 * and hands out fresh levels and players to act in.
 */
public final class TestWorld {

    /** A fresh, empty server level of the booted host. */
    public static ServerLevel level() {
        Launch.boot(true);
        Launch.startServer();
        return new ServerLevel();
    }

    /** A player standing at the given spot of the level. */
    public static ServerPlayer player(ServerLevel level, double x, double y, double z) {
        // The player is positioned, with zero yaw and pitch, before it is added, so it enters the
        // level at that spot.
        ServerPlayer player = new ServerPlayer(level);
        player.moveTo(x, y, z, 0.0F, 0.0F);
        level.addFreshEntity(player);
        return player;
    }

    private TestWorld() {}
}
