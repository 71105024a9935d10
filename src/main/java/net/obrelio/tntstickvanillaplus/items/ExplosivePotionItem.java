/*
 * Throws an ExplosivePotionEntity when this item is used. m_7203_ plays a sound, passes this item
 * and 10 to m_41524_, spawns the entity only when f_46443_ is false, records a stat, and takes one
 * from the stack unless f_35937_ is set.
 */
package net.obrelio.tntstickvanillaplus.items;

import net.obrelio.tntstickvanillaplus.entities.projectiles.ExplosivePotionEntity;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ExplosivePotionItem extends Item {

    public ExplosivePotionItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack pStack = pPlayer.m_21120_(pUsedHand);

        // The pitch comes from a random value: 0.5 gives 0.4 / (0.2 + 0.8) = 0.4, and 0 gives 0.4
        // / 0.8 = 0.5.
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

        pPlayer.m_36335_().m_41524_(this, 10);

        if (!pLevel.f_46443_) {
            ExplosivePotionEntity ep = new ExplosivePotionEntity(pLevel, pPlayer);
            // The entity is handed the stack before the stack is reduced further down.
            ep.m_37446_(pStack);
            ep.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), -20.0F, 0.7F, 1.0F);
            pLevel.m_7967_(ep);
        }

        pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
        if (!pPlayer.m_150110_().f_35937_) {
            pStack.m_41774_(1);
        }

        // The same stack is returned in every case, and m_5776_ of the level decides the outcome
        // for each side.
        return InteractionResultHolder.m_19092_(pStack, pLevel.m_5776_());
    }
}
