// Stand-in for Minecraft 1.20.1's LivingEntity: hands, health, arrow count and pushes.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float health = 20.0F;
    public boolean invulnerable;
    public Entity lastHurtMob;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private int arrowCount;

    public LivingEntity(EntityType<? extends LivingEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ItemStack m_21120_(InteractionHand pHand) {
        // An empty hand gives a new stack with no item and count 1, not Minecraft's shared empty
        // stack.
        return hands.getOrDefault(pHand, new ItemStack((ItemLike) null));
    }

    public void setItemInHand(InteractionHand pHand, ItemStack pStack) {
        hands.put(pHand, pStack);
    }

    public void m_21335_(Entity pEntity) {
        lastHurtMob = pEntity;
    }

    public void m_21317_(int pCount) {
        arrowCount = pCount;
    }

    public int m_21234_() {
        return arrowCount;
    }

    public double m_21133_(Object pAttribute) {
        // Every attribute reads as 0 here.
        return 0.0D;
    }

    public void m_5997_(double pX, double pY, double pZ) {
        m_20256_(m_20184_().m_82520_(pX, pY, pZ));
    }

    public void m_21190_(InteractionHand pHand) {
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if (invulnerable) {
            return false;
        }
        health -= pAmount;
        return true;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0.0F;
    }
}
