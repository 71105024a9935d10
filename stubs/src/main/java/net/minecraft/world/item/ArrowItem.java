// Stand-in for Minecraft 1.20.1's ArrowItem.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public abstract class ArrowItem extends Item {
    public ArrowItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * This is abstract here, while Minecraft's ArrowItem builds a plain arrow.
     */
    public abstract AbstractArrow m_6394_(Level pLevel, ItemStack pStack, LivingEntity pShooter);
}
