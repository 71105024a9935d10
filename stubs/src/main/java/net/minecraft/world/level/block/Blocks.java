// Stand-in for Minecraft 1.20.1's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block(false);
    public static final Block STONE = new Block(true);
    public static final Block FIRE = new BaseFireBlock();
    public static final Block f_49990_ = new Block(false);
    public static final Block f_50034_ = new Block(false);
    public static final Block f_50359_ = new Block(false);
}
