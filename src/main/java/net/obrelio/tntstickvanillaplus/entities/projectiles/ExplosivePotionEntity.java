/*
 * Thrown projectile that plays a sound where it lands and, on the server-side level only, creates
 * a strength 4.0 TNT-type explosion there and then calls m_146870_(). The (EntityType, Level)
 * constructor is the factory that ModEntities registers, and the other two constructors look up
 * that registered type.
 */
package net.obrelio.tntstickvanillaplus.entities.projectiles;

import net.obrelio.tntstickvanillaplus.entities.ModEntities;
import net.obrelio.tntstickvanillaplus.items.ModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ExplosivePotionEntity extends ThrowableItemProjectile {

    /**
     * Factory constructor for the registered type, invoked through the constructor reference in
     * ModEntities.
     */
    public ExplosivePotionEntity(EntityType<? extends ExplosivePotionEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Both remaining constructors call ModEntities.EXPLOSIVE_POTION.get(), so they are usable only
     * after registration.
     */
    public ExplosivePotionEntity(Level pLevel, LivingEntity pShooter) {
        super(ModEntities.EXPLOSIVE_POTION.get(), pShooter, pLevel);
    }

    public ExplosivePotionEntity(Level pLevel, double pX, double pY, double pZ) {
        super(ModEntities.EXPLOSIVE_POTION.get(), pX, pY, pZ, pLevel);
    }

    @Override
    protected Item m_7881_() {
        // Links this projectile to its item from ModItems.
        return ModItems.EXPLOSIVE_POTION.get();
    }

    @Override
    protected float m_7139_() {
        return 0.07F;
    }


    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        // Runs on both client and server; pitch is 0.4F / (r * 0.4F + 0.8F), so an r of 0.5 gives
        // 0.4 / 1.0 = 0.4.
        m_9236_().m_6263_(
            null,
            m_20185_(), m_20186_(), m_20189_(),
            SoundEvents.f_11983_, SoundSource.NEUTRAL, 0.5F, 0.4F / (m_9236_().m_213780_().m_188501_() * 0.4F + 0.8F)
        );

        // Only the ServerLevel instance explodes and calls m_146870_(); on any other level the hit
        // only plays the sound.
        if (m_9236_() instanceof ServerLevel) {
            explode();
            m_146870_();
        }
    }

    protected void explode() {
        // The explosion is placed at x, m_20227_(0.0625D) and z, and this entity is passed as its
        // source.
        m_9236_().m_254849_(this, m_20185_(), m_20227_(0.0625D), m_20189_(), 4.0F, Level.ExplosionInteraction.TNT);
    }
}
