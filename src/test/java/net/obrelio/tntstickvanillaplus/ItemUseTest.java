/*
 * JUnit tests of using each mod item from the main hand, each on a fresh ServerLevel and, where
 * the side matters, on a Level(true). hold puts a counted stack in the main hand and returns that
 * same object, so counts and damage read later show what the use did to it. use calls m_7203_ on
 * the main-hand item. assertThrown then checks the single spawned projectile's owner, item,
 * direction and recorded stat, with the player from ModTest facing +x.
 */
package net.obrelio.tntstickvanillaplus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.InteractionResultHolder.Result;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;
import net.obrelio.tntstickvanillaplus.entities.projectiles.ExplosivePotionEntity;
import net.obrelio.tntstickvanillaplus.entities.projectiles.IncendiaryPotionEntity;
import net.obrelio.tntstickvanillaplus.entities.projectiles.TNTArrowEntity;
import net.obrelio.tntstickvanillaplus.entities.projectiles.TNTStickEntity;
import net.obrelio.tntstickvanillaplus.items.ModItems;
import org.junit.jupiter.api.Test;

class ItemUseTest extends ModTest {
    @Test
    void stickWithFlintAndSteelIsThrownForAStickAndAUseOfTheFlint() {
        ServerLevel level = new ServerLevel();
        Player player = player(level);
        ItemStack sticks = hold(player, ModItems.TNT_STICK, 16);
        ItemStack flint = new ItemStack(Items.f_42409_);
        player.setItemInHand(InteractionHand.OFF_HAND, flint);

        // CONSUME is the server-side result of m_19092_; the client case below expects SUCCESS.
        assertEquals(Result.CONSUME, use(level, player).result());
        assertEquals(List.of(SoundEvents.f_11942_, SoundEvents.f_11870_), level.sounds);
        assertEquals(1, level.entities.size());
        assertThrown(player, ModItems.TNT_STICK, assertInstanceOf(TNTStickEntity.class, level.entities.get(0)));
        assertEquals(15, sticks.count);
        assertEquals(1, flint.damage);

        // The damage is set just short of breaking, so one more use must leave the off hand with
        // no item.
        flint.damage = 63;
        use(level, player);
        assertNull(player.m_21120_(InteractionHand.OFF_HAND).m_41720_());

        // The client side plays the same two sounds and succeeds, but must spawn nothing.
        Level client = new Level(true);
        Player clientPlayer = player(client);
        hold(clientPlayer, ModItems.TNT_STICK, 16);
        clientPlayer.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.f_42409_));
        assertEquals(Result.SUCCESS, use(client, clientPlayer).result());
        assertEquals(2, client.sounds.size());
        assertTrue(client.entities.isEmpty());
    }

    @Test
    void stickFailsWithoutFlintAndSteelAndCostsNothingInCreative() {
        ServerLevel level = new ServerLevel();
        Player player = player(level);
        ItemStack sticks = hold(player, ModItems.TNT_STICK, 16);
        // With nothing in the off hand the use fails and leaves no sound, entity or stat.
        assertEquals(Result.FAIL, use(level, player).result());
        assertTrue(level.sounds.isEmpty() && level.entities.isEmpty() && player.stats.isEmpty());

        ItemStack flint = new ItemStack(Items.f_42409_);
        player.setItemInHand(InteractionHand.OFF_HAND, flint);
        // With f_35937_ set on m_150110_, the throw still happens, but the stick count and the
        // flint damage stay as they were.
        player.m_150110_().f_35937_ = true;
        use(level, player);
        assertEquals(1, level.entities.size());
        assertEquals(16, sticks.count);
        assertEquals(0, flint.damage);
    }

    @Test
    void arrowItemMakesATntArrowOwnedByTheShooterAtTheShooter() {
        ServerLevel level = new ServerLevel();
        Player player = player(level);
        player.m_6034_(3.0D, 4.0D, 5.0D);
        // A fresh arrow stack goes to m_6394_ with the player as the shooting entity.
        AbstractArrow arrow = ((ArrowItem) ModItems.TNT_ARROW.get()).m_6394_(level, new ItemStack(ModItems.TNT_ARROW.get()), player);
        assertInstanceOf(TNTArrowEntity.class, arrow);
        assertSame(player, arrow.m_19749_());
        assertEquals(3.0D, arrow.m_20185_());
        // x and z match the shooter exactly; y lies above its feet at 4 and below 5.8, which is
        // 1.8 higher.
        assertTrue(arrow.m_20186_() > 4.0D && arrow.m_20186_() < 5.8D);
        assertEquals(5.0D, arrow.m_20189_());
    }

    @Test
    void explosivePotionIsThrownOnTheServerOnly() {
        assertPotionThrown(ModItems.EXPLOSIVE_POTION, ExplosivePotionEntity.class);
    }

    @Test
    void incendiaryPotionIsThrownOnTheServerOnly() {
        assertPotionThrown(ModItems.INCENDIARY_POTION, IncendiaryPotionEntity.class);
    }

    private static ItemStack hold(Player player, RegistryObject<Item> item, int count) {
        ItemStack stack = new ItemStack(item.get());
        stack.count = count;
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    private static InteractionResultHolder<ItemStack> use(Level level, Player player) {
        // This always uses the main-hand item with MAIN_HAND, whatever the off hand holds.
        return player.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
    }

    /**
     * Each potion must behave alike on both sides: one sound, a value of 10 under m_36335_ for the
     * item and one fewer potion. Only the server spawns a projectile.
     */
    private static void assertPotionThrown(RegistryObject<Item> potion, Class<? extends Entity> entityClass) {
        for (Level level : List.of(new ServerLevel(), new Level(true))) {
            Player player = player(level);
            ItemStack potions = hold(player, potion, 16);
            use(level, player);
            assertEquals(List.of(SoundEvents.f_11870_), level.sounds);
            assertEquals(10, player.m_36335_().get(potion.get()));
            assertEquals(15, potions.count);
            // f_46443_ is false on ServerLevel, which passes false to Level, and true on
            // Level(true), so the server expects 1 entity and the client 0.
            assertEquals(level.f_46443_ ? 0 : 1, level.entities.size());
            if (!level.f_46443_) {
                assertThrown(player, potion, assertInstanceOf(entityClass, level.entities.get(0)));
            }
        }
    }

    // Owned by the player, holding the item, moving along the player's look, and the use counted.
    private static void assertThrown(Player player, RegistryObject<Item> item, Entity entity) {
        ThrowableItemProjectile thrown = (ThrowableItemProjectile) entity;
        assertSame(player, thrown.m_19749_());
        assertSame(item.get(), thrown.getItem().m_41720_());
        // Facing +x, the velocity's f_82479_ part must exceed 0.6 and its f_82481_ part must stay
        // within 0.05 of zero.
        assertTrue(thrown.m_20184_().f_82479_ > 0.6D && Math.abs(thrown.m_20184_().f_82481_) < 0.05D);
        // Exactly one stat entry is allowed, the f_12982_ stat for this item; an extra entry
        // fails.
        assertEquals(List.of(Stats.f_12982_.m_12902_(item.get())), player.stats);
    }
}
