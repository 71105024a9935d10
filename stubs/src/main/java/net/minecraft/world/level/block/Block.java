// Stand-in for Minecraft 1.20.1's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final boolean solid;
    public final BlockState defaultState = new BlockState(this);

    public Block(boolean pSolid) {
        solid = pSolid;
    }
}
