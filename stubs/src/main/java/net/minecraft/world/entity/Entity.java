// Stand-in for Minecraft 1.20.1's Entity: position, motion, fire and rotation, and a move that lands on solid blocks.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    protected final RandomSource f_19796_ = new RandomSource();
    public float f_19859_;
    private final EntityType<?> type;
    private final Level level;
    private double x;
    private double y;
    private double z;
    private Vec3 motion = new Vec3(0.0D, 0.0D, 0.0D);
    private boolean onGround;
    private boolean removed;
    private int fireTicks;
    private float yaw;

    public Entity(EntityType<?> pEntityType, Level pLevel) {
        type = pEntityType;
        level = pLevel;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20227_(double pScale) {
        return y + m_20206_() * pScale;
    }

    public void m_6034_(double pX, double pY, double pZ) {
        x = pX;
        y = pY;
        z = pZ;
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20256_(Vec3 pMotion) {
        motion = pMotion;
    }

    /**
     * Ignores the mover type and collides only downward; Minecraft's move collides on every axis.
     */
    public void m_6478_(MoverType pType, Vec3 pMotion) {
        double nextX = x + pMotion.f_82479_;
        double nextY = y + pMotion.y;
        double nextZ = z + pMotion.f_82481_;
        onGround = false;
        // Moving down, it stops on top of the first solid block it would enter.
        for (int blockY = (int) Math.floor(y) - 1; pMotion.y < 0.0D && blockY + 1 > nextY; blockY--) {
            if (level.solid(nextX, blockY, nextZ)) {
                nextY = blockY + 1;
                onGround = true;
                break;
            }
        }
        m_6034_(nextX, nextY, nextZ);
    }

    public boolean m_20096_() {
        return onGround;
    }

    public boolean m_20068_() {
        return false;
    }

    public boolean m_20073_() {
        return false;
    }

    public void m_146870_() {
        removed = true;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public float m_20206_() {
        return type.height;
    }

    public int m_20094_() {
        return fireTicks;
    }

    public void m_7311_(int pTicks) {
        fireTicks = pTicks;
    }

    /**
     * Skips Minecraft's shortening of the burn by fire protection on living entities.
     */
    public void m_20254_(int pSeconds) {
        fireTicks = Math.max(fireTicks, pSeconds * 20);
    }

    public boolean m_6060_() {
        return fireTicks > 0;
    }

    public boolean m_6469_(DamageSource pSource, float pAmount) {
        return false;
    }

    public float m_146908_() {
        return yaw;
    }

    public void m_146922_(float pYaw) {
        yaw = pYaw;
    }

    // Nothing here tilts an entity up or down.
    public float m_146909_() {
        return 0.0F;
    }

    public boolean m_20067_() {
        return false;
    }

    public void m_5496_(SoundEvent pSound, float pVolume, float pPitch) {
        level.m_6263_(null, x, y, z, pSound, SoundSource.NEUTRAL, pVolume, pPitch);
    }

    /**
     * Only records the stack, where Minecraft's spawns an item entity on the server.
     */
    public void m_5552_(ItemStack pStack, float pOffsetY) {
        level.drops.add(pStack);
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }

    /**
     * Empty, where Minecraft's tick runs baseTick for fire, water and lava.
     */
    public void m_8119_() {
    }
}
