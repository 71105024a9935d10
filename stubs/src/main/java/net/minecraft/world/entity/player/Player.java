// Stand-in for Minecraft 1.20.1's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.stats.Stat;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<Stat<?>> stats = new ArrayList<>();
    private final Cooldowns cooldowns = new Cooldowns();
    private final Abilities abilities = new Abilities();

    public Player(Level pLevel) {
        super(new EntityType<>(null, 0.6F, 1.8F), pLevel);
    }

    public Cooldowns m_36335_() {
        return cooldowns;
    }

    /**
     * Each award is only added to this list, with no counter kept as in Minecraft.
     */
    public void m_36246_(Stat<?> pStat) {
        stats.add(pStat);
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public static class Cooldowns extends HashMap<Item, Integer> {
        public void m_41524_(Item pItem, int pTicks) {
            put(pItem, pTicks);
        }
    }

    public static class Abilities {
        public boolean f_35937_;
    }
}
