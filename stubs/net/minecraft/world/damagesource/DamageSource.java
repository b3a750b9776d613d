// Stand-in for the host: Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity directEntity, causingEntity;

    public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public DamageSource(Holder<DamageType> type, Entity entity) { this(type, entity, entity); }
    public DamageSource(Holder<DamageType> type) { this(type, null, null); }
    /** The entity behind the damage (a projectile's owner). */
    public Entity getEntity() { return causingEntity; }
    /** The entity that struck (the projectile itself). */
    public Entity getDirectEntity() { return directEntity; }
    /**
     * Only DamageTypeTags.IS_FIRE can match; Minecraft checks every tag the holder has.
     */
    public boolean is(TagKey<DamageType> tag) { return DamageSources.isInTag(tag, type.value()); }
}
