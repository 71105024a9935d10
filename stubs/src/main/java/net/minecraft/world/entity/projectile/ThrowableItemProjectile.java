// Stand-in for Minecraft 1.20.1's ThrowableItemProjectile: a thrown item that flies, falls and lands on what it meets.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public abstract class ThrowableItemProjectile extends Projectile {
    private ItemStack item;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> pEntityType, LivingEntity pShooter, Level pLevel) {
        super(pEntityType, pShooter, pLevel);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> pEntityType, double pX, double pY, double pZ, Level pLevel) {
        super(pEntityType, pX, pY, pZ, pLevel);
    }

    protected abstract Item m_7881_();

    protected float m_7139_() {
        return 0.03F;
    }

    public void m_37446_(ItemStack pStack) {
        // Only the item is kept, so other stack data such as tags is lost.
        item = new ItemStack(pStack.m_41720_());
    }

    public ItemStack getItem() {
        return item != null ? item : new ItemStack(m_7881_());
    }

    @Override
    public void m_8119_() {
        HitResult hit = moveToHit();
        if (hit != null) {
            m_6532_(hit);
        } else {
            // Drag is always 0.99 here, with no case for Minecraft's 0.8 in water.
            m_20256_(m_20184_().m_82490_(0.99D).m_82520_(0.0D, -m_7139_(), 0.0D));
        }
    }
}
