/*
 * Makes arrows of this item fire as TNTArrowEntity.
 */
package net.obrelio.tntstickvanillaplus.items;

import net.obrelio.tntstickvanillaplus.entities.projectiles.TNTArrowEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TNTArrowItem extends ArrowItem{
    public TNTArrowItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * pStack is ignored, and every call returns a new TNTArrowEntity bound to the given level and
     * shooter.
     */
    @Override
    public AbstractArrow m_6394_(Level pLevel, ItemStack pStack, LivingEntity pShooter) {
        return new TNTArrowEntity(pLevel, pShooter);
    }
}
