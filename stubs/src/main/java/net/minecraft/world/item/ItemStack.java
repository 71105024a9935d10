// Stand-in for Minecraft 1.20.1's ItemStack: an item with a count and damage; an empty stack holds no item.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public int count = 1;
    public int damage;
    private final Item item;

    public ItemStack(ItemLike pItem) {
        item = (Item) pItem;
    }

    public Item m_41720_() {
        return count > 0 ? item : null;
    }

    public void m_41774_(int pAmount) {
        count -= pAmount;
    }

    public <T extends LivingEntity> void m_41622_(int pAmount, T pEntity, Consumer<T> pOnBroken) {
        damage += pAmount;
        if (damage >= item.durability) {
            pOnBroken.accept(pEntity);
            m_41774_(1);
            damage = 0;
        }
    }
}
