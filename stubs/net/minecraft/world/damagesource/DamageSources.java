// Stand-in for the host: Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import java.util.Set;
import net.minecraft.core.Holder;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    // The host reads damage types and their tags from data packs; here they are fixed.
    private static final Holder<DamageType> GENERIC = type("generic"), IN_FIRE = type("inFire"), ON_FIRE = type("onFire"),
            LAVA = type("lava"), MOB = type("mob"), PLAYER = type("player"), THROWN = type("thrown");
    /** What DamageTypeTags.IS_FIRE holds. */
    private static final Set<DamageType> FIRE = Set.of(IN_FIRE.value(), ON_FIRE.value(), LAVA.value());

    /**
     * Every type costs 0.1 exhaustion here; in Minecraft generic and onFire cost 0.0.
     */
    private static Holder<DamageType> type(String msgId) { return Holder.direct(new DamageType(msgId, 0.1F)); }

    static boolean isInTag(TagKey<DamageType> tag, DamageType type) { return tag == DamageTypeTags.IS_FIRE && FIRE.contains(type); }

    /**
     * New object per call; Minecraft reuses one for these.
     */
    public DamageSource generic() { return new DamageSource(GENERIC); }
    public DamageSource inFire() { return new DamageSource(IN_FIRE); }
    public DamageSource onFire() { return new DamageSource(ON_FIRE); }
    public DamageSource lava() { return new DamageSource(LAVA); }
    public DamageSource playerAttack(Player player) { return new DamageSource(PLAYER, player); }
    /** Struck by the projectile, caused by its owner. */
    public DamageSource thrown(Entity projectile, Entity owner) { return new DamageSource(THROWN, projectile, owner); }
}
