/*
 * Tests the mod's items and effects: foods, the custom mob effects, the totem of vitality, the end
 * charge's rift charging, teleport and client effects, enchanted-book diamond infusion, and gear
 * stats. Each test gets a fresh level l with player p at 5, 64, 5. run advances l, Launch.server()
 * and the client one tick at a time, and use drives the game mode as a right-click with the stack
 * in the main hand. Results are mostly compared as whole lists, so one failed assertion reports
 * every value at once.
 */
package com.zalvaria.newbiomesmc.item;

import static com.zalvaria.newbiomesmc.registry.ModEffects.*;
import static com.zalvaria.newbiomesmc.registry.ModItems.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zalvaria.newbiomesmc.TestWorld;
import com.zalvaria.newbiomesmc.entity.*;
import com.zalvaria.newbiomesmc.entity.DimensionalRiftEntity.Phase;
import com.zalvaria.newbiomesmc.registry.ModParticles;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.*;
import net.minecraft.stats.Stats;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.event.ComputeFovModifierEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;
import standin.*;

class ItemJobsTest {
    final ServerLevel l = TestWorld.level();
    /**
     * The field initializers run in order, so the player is made in the level created just above
     * it.
     */
    final ServerPlayer p = TestWorld.player(l, 5, 64, 5);
    final DamageSources ds = l.damageSources();

    void run(int n) { // the levels and the client tick together
        for (int i = 0; i < n; i++) {
            // In every tick the test level goes first, then the server level, then the client.
            l.tick();
            Launch.server().tick();
            ClientHost.tick();
        }
    }

    Object use(ItemStack s) {
        p.setItemInHand(MAIN_HAND, s);
        // Returns the InteractionResult as an Object so tests can compare it with the constants or
        // put it in lists.
        return p.gameMode.useItem(p, p.level(), s, MAIN_HAND);
    }

    boolean eat(Item food) {
        // Only the start of use is checked for CONSUME; the loop then ticks l until the player
        // stops using the item, so eating completes before the effects are read.
        boolean ate = use(new ItemStack(food)) == CONSUME;
        while (p.isUsingItem()) l.tick();
        return ate;
    }

    static void has(LivingEntity e, Holder<MobEffect> h, int amp, int ticks) {
        // The effect must be present, or getEffect returns nothing to read; amplifier 0 means
        // level I.
        assertEquals(List.of(amp, ticks), List.of(e.getEffect(h).getAmplifier(), e.getEffect(h).getDuration()));
    }

    <T extends Entity> List<T> near(Class<T> c) { return p.level().getEntitiesOfClass(c, p.getBoundingBox().inflate(8), e -> true); }

    /**
     * The first rift within 8 blocks of the player; throws if there is none.
     */
    Phase rift() { return near(DimensionalRiftEntity.class).get(0).phase(); }

    @Test
    void foods() {
        eat(JALAPENO.get());
        has(p, SPICY, 1, 60);
        // The jalapeno gives Spicy at amplifier 1 and Poison at amplifier 2, both for 60 ticks.
        has(p, POISON, 2, 60);
        eat(FROSTBERRY.get()); // a block item too
        has(p, FROSTBITE, 0, 600);
        // A full player cannot start eating the honey bread, so use returns something other than
        // CONSUME.
        assertFalse(eat(HONEY_BREAD.get())); // full
        // Emptying the hunger bar lets the next attempt go through.
        p.getFoodData().setFoodLevel(0);
        eat(HONEY_BREAD.get());
        has(p, SWEET_STICKY, 0, 400);
        eat(MAGIC_BERRYY.get());
        has(p, NIGHT_VISION, 5, 1200);
        // The magic berry's night vision is at amplifier 5 and has its icon hidden.
        assertFalse(p.getEffect(NIGHT_VISION).isVisible());
    }

    @Test
    void effects() {
        p.addEffect(new MobEffectInstance(SPICY, 20));
        // With Spicy, movement speed must read 0.2 and attack damage 2.0.
        assertEquals(List.of(0.2, 2.0), List.of(p.getAttributeValue(MOVEMENT_SPEED), p.getAttributeValue(ATTACK_DAMAGE)));

        p.addEffect(new MobEffectInstance(FRESHNESS, 100));
        p.igniteForSeconds(5);
        run(1);
        // One tick with Freshness puts the fire out, and lava damage is then refused while generic
        // damage still lands.
        assertEquals(List.of(false, false, true), List.of(p.isOnFire(), p.hurt(ds.lava(), 4), p.hurt(ds.generic(), 4)));

        p.setHealth(4);
        p.addEffect(new MobEffectInstance(SWEET_STICKY, 600, 1));
        run(120);
        // 120 ticks at one heal per 30 ticks give four heals, taking health from 4 to 8.
        assertEquals(8, p.getHealth()); // every 30 ticks at level II
        ServerPlayer striker = TestWorld.player(l, 0, 64, 0), struck = TestWorld.player(l, 0, 64, 0);
        p.hurt(ds.playerAttack(striker), 1);
        // Striking a player who has Sweet Sticky at level II gives the striker Slowness at
        // amplifier 2 for 60 ticks.
        has(striker, MOVEMENT_SLOWDOWN, 2, 60);

        // With Frostbite, p's melee hit freezes the target and slows it.
        p.addEffect(new MobEffectInstance(FROSTBITE, 600));
        struck.hurt(ds.playerAttack(p), 1);
        // Here struck is the direct source and p the owner, as with a projectile; the striker is
        // not frozen, so only melee spreads the frost.
        striker.hurt(ds.thrown(struck, p), 1); // a projectile
        // The melee target gets 180 frozen ticks and Slowness at amplifier 1 for 80 ticks; the
        // projectile target stays at 0.
        assertEquals(List.of(180, 0), List.of(struck.getTicksFrozen(), striker.getTicksFrozen()));
        has(struck, MOVEMENT_SLOWDOWN, 1, 80);
    }

    @Test
    void totemOfVitality() {
        Item totem = TOTEM_OF_VITALITY.get();
        ItemStack off = new ItemStack(totem);
        p.setItemInHand(MAIN_HAND, new ItemStack(totem));
        p.setItemInHand(OFF_HAND, off);
        // The lethal hit uses the main-hand totem first: the player survives at 2 health, the main
        // hand empties, the off-hand stack stays at 1, the use stat counts once and the client
        // shows the totem's activation.
        p.hurt(ds.generic(), 100);
        List<ItemStack> shown = Minecraft.getInstance().gameRenderer.itemActivations;
        assertEquals(List.of(true, 2F, true, 1, 1, totem), List.of(p.isAlive(), p.getHealth(), p.getMainHandItem().isEmpty(),
                off.getCount(), p.getStats().getValue(Stats.ITEM_USED.get(totem)), shown.get(shown.size() - 1).getItem()));
        has(p, ABSORPTION, 0, 1200);
        has(p, REGENERATION, 1, 1200);
        // The second lethal hit uses the off-hand totem; the third, with none left, kills.
        p.hurt(ds.generic(), 100); // saved by the off-hand one
        p.hurt(ds.generic(), 100);
        assertEquals(List.of(0, false), List.of(off.getCount(), p.isAlive()));
    }

    float fov() {
        // Posts an FOV event with base modifier 1 for the client player and returns the modifier
        // as the handlers leave it.
        return NeoForge.EVENT_BUS.post(new ComputeFovModifierEvent(Minecraft.getInstance().player, 1)).getNewFovModifier();
    }

    /** Rift bursts on the client at the overworld's spawn, where the exit rift opens. */
    static long bursts() {
        // Exact doubles work because the exit rift sits at the centre of block (0, 0), so its
        // particles use x and z of 0.5.
        return Minecraft.getInstance().level.recorded.stream().filter(r -> r instanceof Level.Particle q
                && q.options() == ModParticles.RIFT_BURST.get() && q.x() == 0.5 && q.z() == 0.5).count();
    }

    @Test
    void endCharge() {
        ItemStack charge = new ItemStack(END_CHARGE.get(), 2);
        use(charge);
        run(10);
        p.releaseUsingItem();
        // Released after 10 ticks, the charge fizzles the rift, uses up no charge and starts no
        // cooldown.
        assertEquals(List.of(Phase.FIZZLING, 2, false), List.of(rift(), charge.getCount(), p.getCooldowns().isOnCooldown(END_CHARGE.get())));

        use(charge);
        // Changing the selected hotbar slot interrupts charging, and the rift fizzles.
        p.getInventory().selected = 1; // stops charging
        run(1);
        assertEquals(Phase.FIZZLING, rift());

        // Open past 70 ticks: the owner, not ticked (lagging), still charges.
        p.getInventory().selected = 0;
        use(charge);
        DimensionalRiftEntity rift = near(DimensionalRiftEntity.class).get(0);
        // Only the rift is advanced, 71 times, while the level stays still.
        for (int i = 0; i < 71; i++) {
            rift.tickCount++;
            rift.tick();
        }
        // The player is still using the item and the rift reports FIZZLING.
        assertEquals(List.of(true, Phase.FIZZLING), List.of(p.isUsingItem(), rift.phase()));

        p.releaseUsingItem();
        use(charge);
        // A new use leaves one rift near the player.
        assertEquals(1, near(DimensionalRiftEntity.class).size());
        run(56); // collapses at 50; the client FX grow from there
        // Six ticks after the collapse the client FOV modifier must be about 1.1375.
        assertEquals(1.1375F, fov(), 1e-3);
        run(7); // sent: the collapse and arrival cues (no respawn point was set: no notice)
        // After teleport the player stands at 0.5, 64, 0.5 in the server level, next to the exit
        // rift; one charge is spent, a cooldown runs, and two packets have been sent.
        assertEquals(List.of("(0.5, 64.0, 0.5)", Launch.server(), Phase.EXIT, 1, true, 2), List.of(p.position().toString(), p.level(),
                rift(), charge.getCount(), p.getCooldowns().isOnCooldown(END_CHARGE.get()), p.connection.sent.size()));
        assertEquals(1.4014F, fov(), 1e-3); // arrival FX
        // The exit rift's first client tick emits 40 bursts, and 100 more ticks add 24.
        assertEquals(40, bursts()); // the exit rift's first tick on the client
        run(100);
        assertEquals(40 + 4 * 6, bursts());

        BlockPos bed = new BlockPos(-20, 70, 3);
        p.level().setBlock(bed, Blocks.RED_BED.defaultBlockState(), 3);
        // With a bed respawn point and angle 90, the charge sends the player beside the bed facing
        // yaw 90 instead of to the world spawn.
        p.setRespawnPosition(p.getRespawnDimension(), bed, 90, false, false);
        // Creative mode keeps the charge stack at 1 through the next use.
        p.getAbilities().instabuild = true;
        use(charge);
        run(64); // two more cues
        // The player lands at -19.5, 70, 3.5 with yaw 90, and the two extra cues bring the packet
        // count to 4.
        assertEquals(List.of("(-19.5, 70.0, 3.5)", 90F, 1, 4), List.of(p.position().toString(), p.getYRot(),
                charge.getCount(), p.connection.sent.size()));
    }

    @Test
    void diamondInfusion() {
        ItemEntity d = new ItemEntity(l, 5, 65.5, 7, new ItemStack(Items.DIAMOND, 3));
        l.addFreshEntity(d);
        // Using an enchanted book near the dropped diamonds takes one of the three and turns the
        // book into a plain book.
        assertEquals(List.of(CONSUME, 2, Items.BOOK), List.of(use(new ItemStack(Items.ENCHANTED_BOOK)), d.getItem().getCount(),
                p.getMainHandItem().getItem()));
        // The infusing diamond appears exactly at the item entity's position.
        assertEquals(d.position().toString(), near(InfusingDiamondEntity.class).get(0).position().toString());
        run(60);
        // After 60 ticks the infusion is gone and an infused diamond item lies nearby.
        assertEquals(List.of(0, true), List.of(near(InfusingDiamondEntity.class).size(),
                near(ItemEntity.class).stream().anyMatch(e -> e.getItem().is(INFUSED_DIAMOND.get()))));

        // In creative mode the same book stack stays in hand after use.
        p.getAbilities().instabuild = true; // keeps the book
        ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
        p.setItemInHand(MAIN_HAND, book);
        BlockHitResult hit = new BlockHitResult(Vec3.ZERO, Direction.UP, BlockPos.ZERO, false);
        // Using the book on a block also infuses: CONSUME, the same stack in hand, and the
        // diamonds drop from 2 to 1.
        assertEquals(List.of(CONSUME, book, 1), List.of(p.gameMode.useItemOn(p, l, book, MAIN_HAND, hit), p.getMainHandItem(), d.getItem().getCount()));

        // A plain book, or no diamond in sight: nothing.
        assertEquals(PASS, use(new ItemStack(Items.BOOK)));
        // Yaw 180 faces toward -z, away from the diamond at z 7, so the book finds no diamond and
        // passes, leaving the count at 1.
        p.moveTo(5, 64, 5, 180, 0);
        assertEquals(List.of(PASS, 1), List.of(use(book), d.getItem().getCount()));
    }

    @Test
    void gear() {
        Item helmet = RUBY_ARMOR_HELMET.get(), bloody = BLOODY_CHESTPLATE.get();
        // The expected durabilities for the ruby helmet, bloody chestplate and ruby sword; only
        // the chestplate resists fire, and it uses the BLOODY armour material.
        assertEquals(List.of(385, 720, 1600, false, true, ModArmorMaterials.BLOODY), List.of(new ItemStack(helmet).getMaxDamage(),
                new ItemStack(bloody).getMaxDamage(), new ItemStack(RUBY_SWORD.get()).getMaxDamage(), helmet.isFireResistant(), bloody.isFireResistant(), ((ArmorItem) bloody).getMaterial()));
        // Rubies repair the ruby pickaxe, and the sword's attribute modifiers compare by value
        // with those built from 7.5 and 4 - 2.4F.
        assertEquals(List.of(true, new ItemAttributeModifiers(7.5, 4 - 2.4F)), List.of(((TieredItem) RUBY_PICKAXE.get()).getTier()
                .getRepairIngredient().test(new ItemStack(RUBY.get())), new ItemStack(RUBY_SWORD.get()).get(DataComponents.ATTRIBUTE_MODIFIERS)));
    }
}
