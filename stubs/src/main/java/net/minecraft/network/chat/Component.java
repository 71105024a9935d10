// Stand-in for Minecraft 1.20.1's Component.
package net.minecraft.network.chat;

public record Component(String key) {
    public static Component m_237115_(String pKey) {
        return new Component(pKey);
    }
}
