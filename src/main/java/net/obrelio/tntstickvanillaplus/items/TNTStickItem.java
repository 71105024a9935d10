/*
 * Throws a TNTStickEntity on use, but only while the off hand holds Items.f_42409_. In that case
 * it plays two sounds, spawns the entity where f_46443_ is false, and records a stat. Unless
 * f_35937_ is set, it also takes one stick and applies one point of wear to the off-hand item.
 * Otherwise it returns a fail result and changes nothing.
 */
package net.obrelio.tntstickvanillaplus.items;

import net.obrelio.tntstickvanillaplus.entities.projectiles.TNTStickEntity;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class TNTStickItem extends Item{
    public TNTStickItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // If the stick is used from the off hand, the off-hand item is this stick, so the check
        // below fails and nothing is thrown.
        ItemStack pStack = pPlayer.m_21120_(pUsedHand);

        //This checks for flint and steel being in the offhand
        if (pPlayer.m_21120_(InteractionHand.OFF_HAND).m_41720_() == Items.f_42409_) {

            // Both sounds use volume 0.5 and the same pitch formula, but each draws its own random
            // value, so the two pitches can differ.
            pLevel.m_6263_(
                    null,
                    pPlayer.m_20185_(),
                    pPlayer.m_20186_(),
                    pPlayer.m_20189_(),
                    SoundEvents.f_11942_,
                    SoundSource.NEUTRAL,
                    0.5F,
                    0.4F / (pLevel.m_213780_().m_188501_() * 0.4F + 0.8F)
            );

            pLevel.m_6263_(
                    null,
                    pPlayer.m_20185_(),
                    pPlayer.m_20186_(),
                    pPlayer.m_20189_(),
                    SoundEvents.f_11870_,
                    SoundSource.NEUTRAL,
                    0.5F,
                    0.4F / (pLevel.m_213780_().m_188501_() * 0.4F + 0.8F)
            );

            //Only spawn the projectile on the server
            if(!pLevel.f_46443_) {
                TNTStickEntity tnt = new TNTStickEntity(pLevel, pPlayer);
                tnt.m_37446_(pStack);
                tnt.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), -20.0F, 0.7F, 1.0F);
                pLevel.m_7967_(tnt);
            }

            pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
            if (!pPlayer.m_150110_().f_35937_) {
                pStack.m_41774_(1);
                // The stick count and the off-hand wear change together, and neither changes for a
                // player with f_35937_ set.
                pPlayer.m_21120_(InteractionHand.OFF_HAND).m_41622_(1, pPlayer, entity -> entity.m_21190_(InteractionHand.OFF_HAND));
            }

            return InteractionResultHolder.m_19092_(pStack, pLevel.m_5776_());
            //We want to return fail if we don't have flint and steel in the offhand
        } else {
            return InteractionResultHolder.m_19100_(pStack);
        }
    }
}
