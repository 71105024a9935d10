// Stand-in for Minecraft 1.20.1's StatType.
package net.minecraft.stats;

public class StatType<T> {
    public Stat<T> m_12902_(T pValue) {
        return new Stat<>(this, pValue);
    }
}
