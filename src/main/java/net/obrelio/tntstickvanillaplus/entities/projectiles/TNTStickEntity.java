/*
 * Thrown TNT stick with a 60-tick fuse that explodes with strength 1.5 at its own position.
 * m_8119_ never calls the inherited tick; each call it runs its own motion: the downward velocity
 * step, a move, 0.98 damping, and a bounce with 0.7 horizontal friction whenever m_20096_() holds.
 * Only then does it count down the fuse. When the fuse runs out, m_146870_() is called on both
 * sides and the explosion happens only on the non-f_46443_ side.
 */
package net.obrelio.tntstickvanillaplus.entities.projectiles;

import net.obrelio.tntstickvanillaplus.entities.ModEntities;
import net.obrelio.tntstickvanillaplus.items.ModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class TNTStickEntity extends ThrowableItemProjectile {

    /**
     * Decremented once per m_8119_ call, so the explosion happens on the 60th call.
     */
    private int fuse = 60;

    public TNTStickEntity(EntityType<? extends TNTStickEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public TNTStickEntity(Level pLevel, LivingEntity pShooter) {
        super(ModEntities.TNT_STICK.get(), pShooter, pLevel);
    }

    public TNTStickEntity(Level pLevel, double pX, double pY, double pZ) {
        super(ModEntities.TNT_STICK.get(), pX, pY, pZ, pLevel);
    }

    @Override
    protected Item m_7881_() {
        return ModItems.TNT_STICK.get();
    }

    @Override
    protected float m_7139_() {
        return 0.07F;
    }

    @Override
    public void m_8119_() {
        if (!this.m_20068_()) {
            // Unless m_20068_() is set, y velocity drops by 0.04 each call, before the move.
            this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.04D, 0.0D));
        }
        this.m_6478_(MoverType.SELF, this.m_20184_());
        // Damping happens after the move, so the stick travels the full velocity for this call; a
        // speed of 1.0 becomes 0.98.
        this.m_20256_(this.m_20184_().m_82490_(0.98D));

        if (this.m_20096_()) {
            // The y factor of -0.5 flips and halves vertical speed, so -0.4 becomes 0.2, while x
            // and z keep 70%.
            this.m_20256_(this.m_20184_().m_82542_(0.7D, -0.5D, 0.7D));
        }

        fuse--;

        if (fuse <= 0) {
            // m_146870_() is called before explode(), and on both sides.
            m_146870_();
            if (!m_9236_().f_46443_) {
                explode();
            }
        }
        else {
            this.m_20073_();
            if (m_9236_().f_46443_) {
                // Particles appear 0.3 above the entity, and only on the f_46443_ side.
                m_9236_().m_7106_(ParticleTypes.f_123762_, m_20185_(), m_20186_() + 0.3D, m_20189_(), 0.0D, 0.0D, 0.0D);
            }
        }
    }

    protected void explode() {
        float explosionPower = 1.5F;
        // Placed at x, m_20227_(0.0625D) and z, with this entity as the source.
        m_9236_().m_254849_(this, m_20185_(), m_20227_(0.0625D), m_20189_(), explosionPower, Level.ExplosionInteraction.TNT);
    }
}
