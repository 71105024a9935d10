// Stand-in for Minecraft 1.20.1's Mth.
package net.minecraft.util;

public class Mth {
    public static int m_14165_(double pValue) {
        return (int) Math.ceil(pValue);
    }

    /**
     * If pMin exceeds pMax this returns pMin; Minecraft's may return pMax.
     */
    public static double m_14008_(double pValue, double pMin, double pMax) {
        return Math.max(pMin, Math.min(pMax, pValue));
    }
}
