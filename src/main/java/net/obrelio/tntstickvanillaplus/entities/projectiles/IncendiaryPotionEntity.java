/*
 * Thrown projectile that, on the server-side level, sets fire to a diamond of ground around where
 * it lands. The hit handler plays two sounds, snaps the entity position to a block with
 * getRectifiedBlockPos, and then walks 25 columns within Manhattan distance 3 of that block. In
 * each column it walks down at most four levels and places one fire block on the first open cell
 * that rests on something solid. Afterwards m_146870_() is called, still on the server side only.
 */
package net.obrelio.tntstickvanillaplus.entities.projectiles;

import net.obrelio.tntstickvanillaplus.entities.ModEntities;
import net.obrelio.tntstickvanillaplus.items.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

public class IncendiaryPotionEntity extends ThrowableItemProjectile {

    public IncendiaryPotionEntity(EntityType<? extends IncendiaryPotionEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Both remaining constructors call ModEntities.INCENDIARY_POTION.get(), so they are usable
     * only after registration.
     */
    public IncendiaryPotionEntity(Level pLevel, LivingEntity pShooter) {
        super(ModEntities.INCENDIARY_POTION.get(), pShooter, pLevel);
    }

    public IncendiaryPotionEntity(Level pLevel, double pX, double pY, double pZ) {
        super(ModEntities.INCENDIARY_POTION.get(), pX, pY, pZ, pLevel);
    }

    @Override
    protected Item m_7881_() {
        return ModItems.INCENDIARY_POTION.get();
    }

    @Override
    protected float m_7139_() {
        return 0.07F;
    }


    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        // Runs on every side; an r of 0.5 gives a pitch of 0.4F / 1.0F = 0.4.
        m_9236_().m_6263_(
            null,
            m_20185_(), m_20186_(), m_20189_(),
            SoundEvents.f_11983_, SoundSource.NEUTRAL, 0.5F, 0.4F / (m_9236_().m_213780_().m_188501_() * 0.4F + 0.8F)
        );

        if (m_9236_() instanceof ServerLevel) {

            // Bounds both the horizontal diamond and the downward search, which covers dy = 0 to
            // -3.
            int radius = 3;

            BlockPos blockpos = getRectifiedBlockPos(m_20185_(), m_20186_(), m_20189_());

            // A second sound at the snapped block position, played only on the server side.
            m_9236_().m_5594_(null, blockpos, SoundEvents.f_11983_, SoundSource.BLOCKS, 1.0F, this.f_19796_.m_188501_() * 0.4F + 0.8F);

            // Spread fire over a diamond-shaped area, placing it on the first solid ground below each column
            if (!m_9236_().m_8055_(blockpos).m_60713_(Blocks.f_49990_)) {
                // Skipped entirely when the block at blockpos is Blocks.f_49990_. The |dx| + |dz|
                // <= 3 test keeps 1 + 4 + 8 + 12 = 25 of the 49 columns.
                for (int dx = -radius; dx <= radius; dx++) {
                    for (int dz = -radius; dz <= radius; dz++) {
                        if (Math.abs(dx) + Math.abs(dz) <= radius) {
                            // Scans downward from the impact height, never upward, so fire is
                            // placed only at or below the landing block.
                            for (int dy = 0; dy >= -radius; dy--) {
                                BlockState state = m_9236_().m_8055_(blockpos.m_7918_(dx, dy, dz));
                                BlockState stateBelow = m_9236_().m_8055_(blockpos.m_7918_(dx, dy - 1, dz));

                                // A cell counts as open when m_60795_() holds or it is f_50034_ or
                                // f_50359_; the first cell that is not open ends the column with
                                // no fire.
                                if (state.m_60795_() || state.m_60713_(Blocks.f_50034_) || state.m_60713_(Blocks.f_50359_)) {
                                    // The cell below must be none of those three, so fire goes on
                                    // the first cell that has a non-open block beneath it.
                                    if (!stateBelow.m_60795_() && !stateBelow.m_60713_(Blocks.f_50034_) && !stateBelow.m_60713_(Blocks.f_50359_)) {
                                        BlockState fireState = BaseFireBlock.m_49245_(m_9236_(), blockpos.m_7918_(dx, dy, dz));
                                        // Flags 11 are passed straight to the set call.
                                        m_9236_().m_7731_(blockpos.m_7918_(dx, dy, dz), fireState, 11);
                                        // Leaves the column after one placement, so each column
                                        // gets at most one fire block.
                                        break;
                                    }
                                }
                                else {
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            // Called only inside the ServerLevel branch, after all placements.
            m_146870_();
        }
    }

    /**
     * x and z are truncated, then reduced by 1 when not positive. For example, -2.3 gives -3 and
     * 2.7 gives 2. y is rounded down.
     */
    public BlockPos getRectifiedBlockPos(double x, double y, double z) {
        int x1, z1;
        // Values exactly 0.0 take the else branch and give -1, and a whole negative such as -2.0
        // gives -3, so these results are not Math.floor.
        if (x > 0) {
            x1 = (int) x;
        }
        else {
            x1 = (int) x - 1;

        }
        if (z > 0) {
            z1 = (int) z;
        }
        else {
            z1 = (int) z - 1;
        }
        // Only y uses Math.floor, so -0.5 gives -1.
        return new BlockPos(x1, (int) Math.floor(y), z1);
    }
}
