// Stand-in for Minecraft 1.20.1's ClientboundGameEventPacket.
package net.minecraft.network.protocol.game;

public record ClientboundGameEventPacket(Type type, float param) {
    public static final Type f_132159_ = new Type();

    public static class Type {
    }
}
