// Stand-in for Minecraft 1.20.1's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    /**
     * Gives no damage type, unlike Minecraft's arrow source.
     */
    public DamageSource m_269418_(Entity pArrow, Entity pOwner) {
        return new DamageSource(pArrow, pOwner);
    }
}
