// Stand-in for Minecraft 1.20.1's EnchantmentHelper: no enchantments exist here, so the effects do nothing.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EnchantmentHelper {
    public static void m_44823_(LivingEntity pTarget, Entity pAttacker) {
    }

    public static void m_44896_(LivingEntity pAttacker, Entity pTarget) {
    }
}
