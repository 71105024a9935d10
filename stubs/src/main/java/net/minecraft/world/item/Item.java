// Stand-in for Minecraft 1.20.1's Item.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    public final int durability;

    public Item(Properties pProperties) {
        durability = pProperties.durability;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        return new InteractionResultHolder<>(InteractionResultHolder.Result.PASS, pPlayer.m_21120_(pUsedHand));
    }

    public static class Properties {
        private int durability;

        // Nothing here fills a stack, so its size limit is not kept.
        public Properties m_41487_(int pMaxStackSize) {
            return this;
        }

        /**
         * Minecraft's version also limits the stack to 1, but here it only sets durability.
         */
        public Properties durability(int pDurability) {
            durability = pDurability;
            return this;
        }
    }
}
