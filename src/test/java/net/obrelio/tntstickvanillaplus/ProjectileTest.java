/*
 * Tests of the mod's projectile entities, stepped by hand with m_8119_ in a ServerLevel or a
 * client Level(true). They check the explosions, sounds, particles, blocks and damage left on the
 * level or its entities. floor lays a 49 by 49 stone slab at y 0, with x and z from -24 to 24.
 * shoot fires the arrow item from a player, arrow and mob place entities as given, and land drops
 * a potion onto the floor's middle. Fuse checks count calls: the first 59 must be quiet and the
 * sixtieth must bring the blast.
 */
package net.obrelio.tntstickvanillaplus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.Level.Explosion;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import net.obrelio.tntstickvanillaplus.entities.ModEntities;
import net.obrelio.tntstickvanillaplus.entities.projectiles.IncendiaryPotionEntity;
import net.obrelio.tntstickvanillaplus.items.ModItems;
import org.junit.jupiter.api.Test;

class ProjectileTest extends ModTest {
    /**
     * Its 1.8 height, returned through m_20206_, sets where a riding arrow sits inside it.
     */
    private static final EntityType<LivingEntity> MOB = new EntityType<>(LivingEntity::new, 0.6F, 1.8F);

    @Test
    void thrownStickBouncesOnTheGroundAndBlowsUpOnItsSixtiethTick() {
        ServerLevel level = floor(new ServerLevel());
        Entity stick = ModEntities.TNT_STICK.get().create(level);
        stick.m_6034_(0.5D, 2.5D, 0.5D);
        stick.m_20256_(new Vec3(0.6D, 0.2D, 0.0D));
        boolean bounced = false;
        for (int tick = 1; tick < 60; tick++) {
            stick.m_8119_();
            // A bounce is a step that ends on the ground at y 1 yet leaves upward motion.
            bounced |= stick.m_20096_() && stick.m_20186_() == 1.0D && stick.m_20184_().y > 0.0D;
        }
        assertTrue(bounced);
        // On the server the fuse makes no particles; the client test expects them.
        assertTrue(level.explosions.isEmpty() && level.particles.isEmpty());
        stick.m_8119_();
        // The blast is at the stick's x and z, with y from m_20227_(0.0625): its y plus a
        // sixteenth of its type's height. Power is 1.5.
        assertEquals(List.of(new Explosion(stick, stick.m_20185_(), stick.m_20227_(0.0625D), stick.m_20189_(), 1.5F)), level.explosions);
        assertFalse(stick.m_6084_());
    }

    @Test
    void arrowStuckInABlockBlowsUpThereOnItsSixtiethTick() {
        ServerLevel level = new ServerLevel();
        // A stone block spanning x 5 to 6 at y 1, in the path of an arrow shot along +x.
        level.m_7731_(new BlockPos(5, 1, 0), Blocks.STONE.defaultState, 3);
        AbstractArrow arrow = shoot(level, player(level));
        for (int tick = 1; tick < 60; tick++) {
            arrow.m_8119_();
        }
        assertTrue(arrow.m_20185_() > 4.9D && arrow.m_20185_() < 5.0D);
        assertTrue(level.explosions.isEmpty());
        arrow.m_8119_();
        // Unlike the stick's and the potion's, the arrow's blast uses its plain y.
        assertEquals(List.of(new Explosion(arrow, arrow.m_20185_(), arrow.m_20186_(), arrow.m_20189_(), 1.5F)), level.explosions);
        assertFalse(arrow.m_6084_());
    }

    @Test
    void arrowHittingAMobHurtsItAndRidesItUntilTheBlastAtItsFeet() {
        ServerLevel level = new ServerLevel();
        Player player = player(level);
        // The mob is 2.5 along +x, so an arrow shot with the 3.0 that shoot passes reaches it on
        // the first step.
        LivingEntity mob = mob(level, MOB, 2.5D, 0.0D, 0.0D);
        AbstractArrow arrow = shoot(level, player);
        arrow.m_8119_();
        // One hit takes 6 from the expected 20 health; m_21234_ becomes 1 and the shooter records
        // the mob as lastHurtMob.
        assertEquals(20.0F - 6.0F, mob.health);
        assertEquals(1, mob.m_21234_());
        assertSame(mob, player.lastHurtMob);

        // After the mob moves, one step carries the arrow to the mob's x and 1.53 above its feet.
        mob.m_6034_(7.0D, 2.0D, 3.0D);
        arrow.m_8119_();
        assertEquals(7.0D, arrow.m_20185_());
        assertEquals(2.0D + 1.53D, arrow.m_20186_(), 1.0E-6D);
        for (int tick = 3; tick < 60; tick++) {
            arrow.m_8119_();
        }
        assertTrue(level.explosions.isEmpty());
        arrow.m_8119_();
        // The blast goes off at the mob's feet, 7, 2, 3, not at the arrow's raised height.
        assertEquals(List.of(new Explosion(arrow, 7.0D, 2.0D, 3.0D, 1.5F)), level.explosions);
    }

    @Test
    void arrowRidesWithinTheMobsBoxAndIsTurnedBackOrLetGoByTheMobsItMayNotRide() {
        ServerLevel level = new ServerLevel();
        LivingEntity high = mob(level, MOB, 0.0D, 5.0D, 0.0D);
        AbstractArrow fromAbove = arrow(level, 0.0D, 10.0D, 0.0D, new Vec3(0.0D, -2.0D, 0.0D));
        LivingEntity low = mob(level, MOB, 3.0D, 5.0D, 0.0D);
        AbstractArrow fromBelow = arrow(level, 3.0D, 2.0D, 0.0D, new Vec3(0.0D, 2.0D, 0.0D));
        for (int tick = 0; tick < 3; tick++) {
            fromAbove.m_8119_();
            fromBelow.m_8119_();
        }
        // Each arrow settles 0.2 inside the box on the side it entered: 5 + 1.8 - 0.2 = 6.6 from
        // above, and 5.2 from below.
        assertEquals(high.m_20186_() + 1.8D - 0.2D, fromAbove.m_20186_(), 1.0E-6D);
        assertEquals(low.m_20186_() + 0.2D, fromBelow.m_20186_(), 1.0E-6D);

        LivingEntity guarded = mob(level, MOB, 6.0D, 0.0D, 0.0D);
        guarded.invulnerable = true;
        guarded.m_7311_(7);
        AbstractArrow turned = arrow(level, 6.0D, 1.0D, -1.0D, new Vec3(0.0D, 0.0D, 2.0D));
        // The arrow burns for 5 seconds, which m_20254_ turns into 100 ticks, yet the guarded mob
        // keeps its 7.
        turned.m_20254_(5);
        turned.m_8119_();
        assertEquals(7, guarded.m_20094_());
        // The arrow is turned back: a z motion of +2 becomes -0.2, a tenth of it reversed, and its
        // yaw becomes 180.
        assertEquals(-0.2D, turned.m_20184_().f_82481_, 1.0E-9D);
        assertEquals(180.0F, turned.m_146908_());

        // EntityType.f_20566_ is a type the arrow may not ride: the mob takes 4 damage but no
        // fire.
        LivingEntity excluded = mob(level, EntityType.f_20566_, 9.0D, 0.0D, 0.0D);
        AbstractArrow passing = arrow(level, 9.0D, 1.0D, -1.0D, new Vec3(0.0D, 0.0D, 2.0D));
        passing.m_20254_(5);
        passing.m_8119_();
        assertEquals(0, excluded.m_20094_());
        assertEquals(20.0F - 4.0F, excluded.health);
        // Moving that mob away shows the arrow was not carried with it to z 10.
        excluded.m_6034_(9.0D, 0.0D, 10.0D);
        passing.m_8119_();
        assertTrue(passing.m_20189_() < 5.0D);

        ServerPlayer shooter = new ServerPlayer(level);
        // The shooter is left at yaw 0, unlike players from the helper, and stands 3 behind the
        // target along z.
        shooter.m_6034_(12.0D, 0.0D, -3.0D);
        Player target = new Player(level);
        target.m_6034_(12.0D, 0.0D, 0.0D);
        level.m_7967_(target);
        shoot(level, shooter).m_8119_();
        assertInstanceOf(ClientboundGameEventPacket.class, shooter.f_8906_.sent.get(0));
    }

    @Test
    void explosivePotionBlowsUpWhereItLands() {
        ServerLevel level = floor(new ServerLevel());
        Entity potion = land(level, ModEntities.EXPLOSIVE_POTION);
        assertEquals(1.0D, potion.m_20186_(), 0.05D);
        assertEquals(List.of(SoundEvents.f_11983_), level.sounds);
        // Power 4 at the drop point's x and z, 0.5, and at the m_20227_ height.
        assertEquals(List.of(new Explosion(potion, 0.5D, potion.m_20227_(0.0625D), 0.5D, 4.0F)), level.explosions);
        assertFalse(potion.m_6084_());
    }

    @Test
    void incendiaryPotionSetsFireOnTheDiamondAroundWhereItLands() {
        ServerLevel level = floor(new ServerLevel());
        // A pit two blocks deep: its column's fire rests on the pit's floor.
        level.m_7731_(new BlockPos(1, 0, 0), Blocks.AIR.defaultState, 3);
        level.m_7731_(new BlockPos(1, -2, 0), Blocks.STONE.defaultState, 3);
        Entity potion = land(level, ModEntities.INCENDIARY_POTION);
        // 25 matches the cells of the diamond |x| + |z| <= 3 around the origin: 2·3·3 + 2·3 + 1.
        assertEquals(25, fires(level));
        // (0,1,0), (-3,1,0) and (0,1,3) are the centre and two tips of the diamond.
        assertTrue(fire(level, 0, 1, 0) && fire(level, -3, 1, 0) && fire(level, 0, 1, 3) && fire(level, 1, -1, 0));
        // (2,1,2) is 4 from the centre by |x| + |z|, and (4,1,0) lies past the radius.
        assertFalse(fire(level, 2, 1, 2) || fire(level, 4, 1, 0));
        assertFalse(potion.m_6084_());
    }

    @Test
    void incendiaryPotionLandingInWaterStartsNoFireAndNegativePositionsRoundDown() {
        ServerLevel level = floor(new ServerLevel());
        // Two f_49990_ blocks fill the column above the centre block the potion falls onto.
        level.m_7731_(new BlockPos(0, 1, 0), Blocks.f_49990_.defaultState, 3);
        level.m_7731_(new BlockPos(0, 2, 0), Blocks.f_49990_.defaultState, 3);
        IncendiaryPotionEntity potion = (IncendiaryPotionEntity) land(level, ModEntities.INCENDIARY_POTION);
        assertEquals(1.0D, potion.m_20186_(), 0.05D);
        assertEquals(0, fires(level));
        assertFalse(potion.m_6084_());

        // Each coordinate is floored: -2.3 goes to -3, not the -2 an int cast gives, and 2.7 goes
        // to 2.
        assertEquals(new BlockPos(-3, 64, 2), potion.getRectifiedBlockPos(-2.3D, 64.0D, 2.7D));
    }

    @Test
    void onTheClientFusesSmokeAndEndWithoutABlastAndPotionsOnlySound() {
        Level level = floor(new Level(true));
        Entity stick = ModEntities.TNT_STICK.get().create(level);
        Entity arrow = ModEntities.TNT_ARROW.get().create(level);
        for (int tick = 0; tick < 60; tick++) {
            stick.m_8119_();
            arrow.m_8119_();
        }
        // One particle per step for steps 1 to 59 from each entity gives 2 × 59 = 118; the
        // sixtieth step adds none.
        assertEquals(2 * 59, level.particles.size());
        assertFalse(stick.m_6084_() || arrow.m_6084_());

        Entity potion = land(level, ModEntities.EXPLOSIVE_POTION);
        assertEquals(List.of(SoundEvents.f_11983_), level.sounds);
        // On the client the potion only plays its sound: it stays and causes no blast.
        assertTrue(potion.m_6084_() && level.explosions.isEmpty());
    }

    private static AbstractArrow shoot(Level level, Player shooter) {
        AbstractArrow arrow = ((ArrowItem) ModItems.TNT_ARROW.get()).m_6394_(level, new ItemStack(ModItems.TNT_ARROW.get()), shooter);
        // Aims along the shooter's yaw with pitch 0, since m_146909_ is always 0, and passes 3.0
        // as the speed the hit tests rely on.
        arrow.m_37251_(shooter, shooter.m_146909_(), shooter.m_146908_(), 0.0F, 3.0F, 0.0F);
        level.m_7967_(arrow);
        return arrow;
    }

    /**
     * An arrow with no owner, placed and moving as given, and not added to the level.
     */
    private static AbstractArrow arrow(Level level, double x, double y, double z, Vec3 motion) {
        AbstractArrow arrow = ModEntities.TNT_ARROW.get().create(level);
        arrow.m_6034_(x, y, z);
        arrow.m_20256_(motion);
        return arrow;
    }

    private static <T extends LivingEntity> T mob(Level level, EntityType<T> type, double x, double y, double z) {
        T mob = type.create(level);
        mob.m_6034_(x, y, z);
        level.m_7967_(mob);
        return mob;
    }

    // Dropped from just above the floor's middle, it lands on the second tick.
    private static Entity land(Level level, RegistryObject<? extends EntityType<?>> type) {
        Entity potion = type.get().create(level);
        potion.m_6034_(0.5D, 3.0D, 0.5D);
        potion.m_20256_(new Vec3(0.0D, -1.0D, 0.0D));
        potion.m_8119_();
        potion.m_8119_();
        return potion;
    }

    private static <L extends Level> L floor(L level) {
        for (int x = -24; x <= 24; x++) {
            for (int z = -24; z <= 24; z++) {
                level.m_7731_(new BlockPos(x, 0, z), Blocks.STONE.defaultState, 3);
            }
        }
        return level;
    }

    /**
     * Counts fire in a 9 by 6 by 9 box, wide enough to show fire just past the diamond and down in
     * the pit.
     */
    private static int fires(Level level) {
        int fires = 0;
        for (int x = -4; x <= 4; x++) {
            for (int y = -3; y <= 2; y++) {
                for (int z = -4; z <= 4; z++) {
                    fires += fire(level, x, y, z) ? 1 : 0;
                }
            }
        }
        return fires;
    }

    private static boolean fire(Level level, int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60713_(Blocks.FIRE);
    }
}
