// Stand-in for the host: Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    /** Keyed by the effect itself, so any holder of it finds the instance. */
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY, useItem = ItemStack.EMPTY;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private int useItemRemaining;
    private float health;
    protected boolean dead;
    public int deathTime;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE)
                .add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS);
    }

    /**
     * Nothing is saved or loaded here; Minecraft stores health, effects and more under these tags.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    @Override
    public void readAdditionalSaveData(CompoundTag tag) {}
    @Override
    public void addAdditionalSaveData(CompoundTag tag) {}

    @Override
    public void tick() {
        super.tick();
        if (isUsingItem()) {
            // Leaving the hand stops the use; at its use duration it completes.
            if (getItemInHand(usedHand) != useItem) stopUsingItem();
            else if (--useItemRemaining <= 0) completeUsingItem();
        }
        aiStep();
    }

    /** Thaws (there is no powder snow to stand in), counts down a death, ticks the effects. */
    @Override
    public void baseTick() {
        super.baseTick();
        setTicksFrozen(Math.max(0, getTicksFrozen() - 2));
        // After 20 ticks this discards on both sides; Minecraft removes the entity with reason
        // KILLED, on the server only.
        if (isDeadOrDying() && ++deathTime >= 20) discard();
        for (Iterator<MobEffectInstance> it = activeEffects.values().iterator(); it.hasNext(); ) {
            MobEffectInstance instance = it.next();
            if (!instance.tick(this)) {
                it.remove();
                instance.getEffect().value().removeAttributeModifiers(attributes);
            }
        }
    }

    /**
     * Empty: no movement or travel, which Minecraft's aiStep performs.
     */
    public void aiStep() {}

    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, getMaxHealth())); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    /**
     * No LivingHealEvent fires, unlike NeoForge.
     */
    public void heal(float amount) { if (health > 0.0F) setHealth(health + amount); }
    public boolean isDeadOrDying() { return health <= 0.0F; }
    @Override
    public boolean isAlive() { return !isRemoved() && !isDeadOrDying(); }

    /** LivingIncomingDamageEvent first (cancelled: no damage), then health falls; at 0 it dies. */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (isInvulnerableTo(source) || level().isClientSide || isDeadOrDying()) return false;
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (event.isCanceled()) return false;
        // The full amount lands: no armor, resistance, invulnerability ticks or LivingDamageEvent,
        // all of which Minecraft applies.
        setHealth(health - event.getAmount());
        if (isDeadOrDying()) die(source);
        SoundEvent sound = isDeadOrDying() ? getDeathSound() : getHurtSound(source);
        if (sound != null) playSound(sound, 1.0F, 1.0F);
        return true;
    }

    /** LivingDeathEvent (cancelled: nothing happens); else dead, drops its loot, tells the clients (event 3). */
    public void die(DamageSource source) {
        if (isRemoved() || dead || NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) return;
        dead = true;
        // The loot table goes straight to drops, with no LivingDropsEvent or experience.
        if (!level().isClientSide) standin.Loot.roll(getType().getDefaultLootTable(), random).forEach(this::spawnAtLocation);
        level().broadcastEntityEvent(this, (byte) 3);
    }

    /** 3: the server's death reaches the client's copy, which dies too. */
    @Override
    public void handleEntityEvent(byte id) {
        // Only event 3 is handled, and for players too; Minecraft also plays the death sound there
        // and does not kill players.
        if (id != 3) return;
        setHealth(0.0F);
        die(damageSources().generic());
    }

    protected SoundEvent getHurtSound(DamageSource source) { return null; }
    protected SoundEvent getDeathSound() { return null; }

    /** A straight line from eye to eye, blocked by any block that is not air. */
    public boolean hasLineOfSight(Entity other) {
        Vec3 from = getEyePosition(), to = other.getEyePosition();
        int steps = (int) (from.distanceTo(to) * 4.0) + 1;
        for (int i = 1; i < steps; i++) {
            Vec3 p = from.lerp(to, i / (double) steps);
            if (!level().getBlockState(BlockPos.containing(p.x, p.y, p.z)).isAir()) return false;
        }
        return other.level() == level();
    }

    /** A weaker or no longer instance is refused; the effect's attribute modifiers apply while it lasts. */
    public boolean addEffect(MobEffectInstance instance, Entity source) {
        MobEffect effect = instance.getEffect().value();
        MobEffectInstance old = activeEffects.get(effect);
        // A weaker but longer instance is dropped; Minecraft keeps it hidden to resume later and
        // fires MobEffectEvent, which this never does.
        if (old != null && (instance.getAmplifier() < old.getAmplifier()
                || instance.getAmplifier() == old.getAmplifier() && instance.getDuration() <= old.getDuration())) return false;
        activeEffects.put(effect, instance);
        effect.addAttributeModifiers(attributes, instance.getAmplifier());
        return true;
    }

    public boolean addEffect(MobEffectInstance instance) { return addEffect(instance, null); }
    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect.value()); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect.value()); }

    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) mainHand = stack;
        else offHand = stack;
    }

    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        // No LivingEntityUseItemEvent Start or Finish fires here, unlike NeoForge.
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack;
        useItemRemaining = stack.getUseDuration(this);
        usedHand = hand;
    }

    public boolean isUsingItem() { return !useItem.isEmpty(); }
    public ItemStack getUseItem() { return useItem; }
    public InteractionHand getUsedItemHand() { return usedHand; }
    public int getTicksUsingItem() { return isUsingItem() ? useItem.getUseDuration(this) - useItemRemaining : 0; }

    protected void completeUsingItem() {
        ItemStack stack = useItem, result = stack.finishUsingItem(level(), this);
        if (result != stack) setItemInHand(usedHand, result);
        stopUsingItem();
    }

    /** Let go early: the item's releaseUsing with the ticks left. */
    public void releaseUsingItem() {
        if (isUsingItem()) useItem.releaseUsing(level(), this, useItemRemaining);
        stopUsingItem();
    }

    public void stopUsingItem() {
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
    }

    /** The food's effects, each by its chance (the item itself uses up the stack). */
    public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
        for (FoodProperties.PossibleEffect e : food.effects()) if (random.nextFloat() < e.probability()) addEffect(e.effect());
        return stack;
    }
}
