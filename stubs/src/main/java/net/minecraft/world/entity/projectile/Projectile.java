// Stand-in for Minecraft 1.20.1's Projectile: an owner, a shot from a rotation, and the hits on its path.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    protected Projectile(EntityType<?> pEntityType, LivingEntity pShooter, Level pLevel) {
        this(pEntityType, pShooter.m_20185_(), pShooter.m_20227_(0.85D), pShooter.m_20189_(), pLevel);
        owner = pShooter;
    }

    protected Projectile(EntityType<?> pEntityType, double pX, double pY, double pZ, Level pLevel) {
        this(pEntityType, pLevel);
        m_6034_(pX, pY, pZ);
    }

    public Entity m_19749_() {
        return owner;
    }

    public void m_37251_(Entity pShooter, float pPitch, float pYaw, float pRoll, float pSpeed, float pSpread) {
        double pitch = Math.toRadians(pPitch);
        double yaw = Math.toRadians(pYaw);
        Vec3 direction = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(Math.toRadians(pPitch + pRoll)), Math.cos(yaw) * Math.cos(pitch));
        Vec3 shooterMotion = pShooter.m_20184_();
        // The shooter's vertical motion is always added, while Minecraft leaves it out when the
        // shooter stands on the ground.
        m_20256_(direction.m_82541_().m_82520_(spread(pSpread), spread(pSpread), spread(pSpread)).m_82490_(pSpeed)
                .m_82520_(shooterMotion.f_82479_, shooterMotion.y, shooterMotion.f_82481_));
    }

    private double spread(float pSpread) {
        // Spread is uniform within ±0.0075 per unit of pSpread, not the triangular spread
        // Minecraft uses.
        return (f_19796_.m_188501_() - 0.5D) * 0.015D * pSpread;
    }

    protected void m_6532_(HitResult pResult) {
        // Only entity hits are passed on: a block hit does nothing here, while Minecraft calls its
        // block-hit handler.
        if (pResult instanceof EntityHitResult entityHit) {
            m_5790_(entityHit);
        }
    }

    protected void m_5790_(EntityHitResult pResult) {
    }

    // Steps along the motion and stops before the first solid block or living entity (not the owner) it would enter.
    protected HitResult moveToHit() {
        Vec3 motion = m_20184_();
        int steps = Mth.m_14165_(motion.m_82553_() * 20.0D);
        for (int i = 0; i < steps; i++) {
            double x = m_20185_() + motion.f_82479_ / steps;
            double y = m_20186_() + motion.y / steps;
            double z = m_20189_() + motion.f_82481_ / steps;
            if (m_9236_().solid(x, y, z)) {
                return new HitResult();
            }
            for (Entity entity : m_9236_().entities) {
                double halfWidth = entity.m_6095_().width / 2.0D;
                if (entity instanceof LivingEntity && entity != owner && entity.m_6084_()
                        && Math.abs(x - entity.m_20185_()) <= halfWidth && Math.abs(z - entity.m_20189_()) <= halfWidth
                        && y >= entity.m_20186_() && y <= entity.m_20186_() + entity.m_20206_()) {
                    return new EntityHitResult(entity);
                }
            }
            m_6034_(x, y, z);
        }
        return null;
    }
}
