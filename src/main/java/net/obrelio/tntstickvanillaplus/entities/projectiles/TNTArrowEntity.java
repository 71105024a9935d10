/*
 * Arrow with a 60-tick fuse that explodes with strength 1.5 and can ride along with the entity it
 * hits. m_5790_ handles an entity hit much as the inherited arrow logic does, and then stores the
 * hit entity in entityTracked with a height offset in distY. While that entity is alive, m_8119_
 * moves the arrow to the entity's position plus distY instead of running the inherited m_8119_.
 * When the fuse runs out, explode() uses the tracked entity's position if it is still alive,
 * otherwise the arrow's own.
 */
package net.obrelio.tntstickvanillaplus.entities.projectiles;

import net.obrelio.tntstickvanillaplus.entities.ModEntities;
import net.obrelio.tntstickvanillaplus.items.ModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class TNTArrowEntity extends AbstractArrow {

    /**
     * Set only by m_5790_ and never cleared; it is read only while m_6084_() holds for it.
     */
    private Entity entityTracked;
    /**
     * Vertical offset from the tracked entity's y, kept within its height by m_5790_.
     */
    private float distY;

    /**
     * Counts down one per m_8119_ call, so the explosion comes on the 60th call.
     */
    private int fuse = 60;

    /**
     * Captured from m_7239_() once, at construction, and later played on successful hits.
     */
    private SoundEvent soundEvent = m_7239_();

    public TNTArrowEntity(EntityType<? extends TNTArrowEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public TNTArrowEntity(Level pLevel, LivingEntity pShooter) {
        super(ModEntities.TNT_ARROW.get(), pShooter, pLevel);
    }

    public TNTArrowEntity(Level pLevel, double pX, double pY, double pZ) {
        super(ModEntities.TNT_ARROW.get(), pX, pY, pZ, pLevel);
    }

    @Override
    public void m_8119_() {

        fuse--;

        // The fuse is checked after the decrement, so a value of 1 fires at once.
        if (fuse <= 0) {
            // Only the non-f_46443_ side explodes, but m_146870_() runs on both sides, and the
            // method still goes on to the tracking step below.
            if (!m_9236_().f_46443_) {
                explode();
            }
            m_146870_();
        }
        else {
            m_20073_();
            // Particles are spawned with zero velocity, and only where m_5776_() is true.
            if (m_9236_().m_5776_()) {
                m_9236_().m_7106_(ParticleTypes.f_123762_, m_20185_(), m_20186_(), m_20189_(), 0.0D, 0.0D, 0.0D);
            }
        }

        // While stuck in a living entity, follow it instead of running normal arrow physics
        if (entityTracked != null && entityTracked.m_6084_()) {
            // Only y is offset, so the arrow sits at the entity's x and z at height y + distY.
            m_6034_(entityTracked.m_20185_(), entityTracked.m_20186_() + distY, entityTracked.m_20189_());
        }
        else {
            super.m_8119_();
        }
    }

    protected void explode() {
        double eX, eY, eZ;
        // Falls back to the arrow's own position when nothing is tracked or the tracked entity is
        // no longer alive.
        if (entityTracked != null && entityTracked.m_6084_()) {
            eX = entityTracked.m_20185_();
            eY = entityTracked.m_20186_();
            eZ = entityTracked.m_20189_();
        }
        else {
            eX = m_20185_();
            eY = m_20186_();
            eZ = m_20189_();
        }

        m_9236_().m_254849_(this, eX, eY, eZ, 1.5F, Level.ExplosionInteraction.TNT);
    }

    protected void m_5790_(EntityHitResult pResult) {
        Entity hitEntity = pResult.m_82443_();
        // The length of the current motion vector.
        float speed = (float) m_20184_().m_82553_();
        // speed times m_36789_() (2.0 unless a bow raised it), clamped to 0 through
        // Integer.MAX_VALUE. For example, speed 3.0 gives 6.0 before conversion.
        int damage = Mth.m_14165_(Mth.m_14008_(speed * m_36789_(), 0.0D, Integer.MAX_VALUE));

        if (m_36792_()) {
            // Adds m_188503_(damage / 2 + 2), so damage 6 gives a bound of 5; the long sum and
            // Math.min cap the total at Integer.MAX_VALUE instead of overflowing.
            long extra = this.f_19796_.m_188503_(damage / 2 + 2);
            damage = (int) Math.min(extra + damage, Integer.MAX_VALUE);
        }

        Entity owner = m_19749_();
        DamageSource damageSource;
        if (owner == null) {
            // With no owner, the arrow itself fills both damage source arguments.
            damageSource = m_269291_().m_269418_(this, this);
        } else {
            damageSource = m_269291_().m_269418_(this, owner);
            if (owner instanceof LivingEntity) {
                ((LivingEntity)owner).m_21335_(hitEntity);
            }
        }

        // Hits on EntityType.f_20566_ never receive fire, and a successful hit on them returns
        // early, so they are never tracked.
        boolean isExcludedType = hitEntity.m_6095_() == EntityType.f_20566_;
        // Saved so that a rejected hit can restore the target's previous value at the else branch.
        int fireTicks = hitEntity.m_20094_();
        if (this.m_6060_() && !isExcludedType) {
            hitEntity.m_20254_(5);
        }

        // m_6469_ reports whether the hit was accepted, and that picks between the effects branch
        // and the bounce-back branch.
        if (hitEntity.m_6469_(damageSource, damage)) {
            if (isExcludedType) {
                return;
            }

            if (hitEntity instanceof LivingEntity) {
                LivingEntity livingEntity = (LivingEntity)hitEntity;
                // Only on the non-f_46443_ side, and only when m_36796_() <= 0, does the target's
                // m_21234_() count go up by one.
                if (!this.m_9236_().f_46443_ && this.m_36796_() <= 0) {
                    livingEntity.m_21317_(livingEntity.m_21234_() + 1);
                }

                if (m_150123_() > 0) {
                    // The factor is 1 minus the attribute, floored at 0; m_150123_() of 1 with
                    // attribute 0 gives horizontal length 0.6, and an attribute of 1 or more gives
                    // a zero vector that the next check skips.
                    double knockbackFactor = Math.max(0.0D, 1.0D - livingEntity.m_21133_(Attributes.f_22278_));
                    // The y component is zeroed before normalizing, so knockback is horizontal;
                    // 0.1 is passed separately as its vertical part.
                    Vec3 knockback = m_20184_().m_82542_(1.0D, 0.0D, 1.0D).m_82541_().m_82490_(m_150123_() * 0.6D * knockbackFactor);
                    if (knockback.m_82556_() > 0.0D) {
                        livingEntity.m_5997_(knockback.f_82479_, 0.1D, knockback.f_82481_);
                    }
                }

                if (!m_9236_().f_46443_ && owner instanceof LivingEntity) {
                    EnchantmentHelper.m_44823_(livingEntity, owner);
                    EnchantmentHelper.m_44896_((LivingEntity)owner, livingEntity);
                }

                m_7761_(livingEntity);
                // Sends the packet only to a ServerPlayer owner who hit a different Player, and
                // only when m_20067_() is false.
                if (owner != null && livingEntity != owner && livingEntity instanceof Player && owner instanceof ServerPlayer && !m_20067_()) {
                    ((ServerPlayer)owner).f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132159_, 0.0F));
                }
            }
            m_5496_(soundEvent, 1.0F, 1.2F / (f_19796_.m_188501_() * 0.2F + 0.9F));
        }
        else {
            // Rejected hit: motion is scaled by -0.1, and 180 is added both to the m_146908_()
            // value and to f_19859_.
            hitEntity.m_7311_(fireTicks);

            m_20256_(m_20184_().m_82490_(-0.1D));
            m_146922_(m_146908_() + 180.0F);
            this.f_19859_ += 180.0F;
            // The item from m_7941_() is dropped only on the non-f_46443_ side, when squared speed
            // is below 1.0E-7 and pickup is ALLOWED.
            if (!m_9236_().f_46443_ && m_20184_().m_82556_() < 1.0E-7D && f_36705_ == AbstractArrow.Pickup.ALLOWED) {
                m_5552_(m_7941_(), 0.1F);
            }
        }

        // Remember the hit entity and the height offset to stick to, clamped within its hitbox
        if (hitEntity.m_6084_()) {
            // This runs for accepted and rejected hits alike, as long as the target is still
            // alive.
            entityTracked = hitEntity;
            distY = (float) (this.m_20186_() - hitEntity.m_20186_());

            // An arrow below the entity's feet gets 0.2 instead.
            if (hitEntity.m_20186_() + distY < hitEntity.m_20186_()) {
                distY = 0.2F;
            }

            // An arrow above the entity's top is pulled to height - 0.2; height 1.8 gives 1.6.
            if (hitEntity.m_20186_() + distY > hitEntity.m_20186_() + hitEntity.m_20206_()) {
                distY = (float) (hitEntity.m_20206_() - 0.2D);
            }
        }
    }

    @NotNull
    @Override
    protected ItemStack m_7941_() {
        // Builds a new one-item stack on each call.
        return new ItemStack(ModItems.TNT_ARROW.get());
    }
}
