// Stand-in for Minecraft 1.20.1's AbstractArrow: flies like a thrown item, hits living entities and sticks in blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public abstract class AbstractArrow extends Projectile {
    private static final SoundEvent HIT_SOUND = new SoundEvent();
    public Pickup f_36705_ = Pickup.DISALLOWED;
    private boolean inGround;

    protected AbstractArrow(EntityType<? extends AbstractArrow> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> pEntityType, LivingEntity pShooter, Level pLevel) {
        super(pEntityType, pShooter, pLevel);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> pEntityType, double pX, double pY, double pZ, Level pLevel) {
        super(pEntityType, pX, pY, pZ, pLevel);
    }

    @Override
    public void m_8119_() {
        // Once stuck, the arrow does nothing more each tick, while Minecraft's arrow still counts
        // toward despawning.
        if (inGround) {
            return;
        }
        HitResult hit = moveToHit();
        if (hit instanceof EntityHitResult) {
            m_6532_(hit);
        } else if (hit != null) {
            // A block hit only stops the arrow here, with no sound or shake as in Minecraft.
            inGround = true;
        } else {
            m_20256_(m_20184_().m_82490_(0.99D).m_82520_(0.0D, -0.05D, 0.0D));
        }
    }

    // No bow here: an arrow keeps its base damage of 2 and is never critical, piercing or knocking back.
    public double m_36789_() {
        return 2.0D;
    }

    public boolean m_36792_() {
        return false;
    }

    public byte m_36796_() {
        return 0;
    }

    public int m_150123_() {
        return 0;
    }

    protected void m_7761_(LivingEntity pTarget) {
    }

    protected SoundEvent m_7239_() {
        return HIT_SOUND;
    }

    protected abstract ItemStack m_7941_();

    public enum Pickup {
        DISALLOWED, ALLOWED
    }
}
