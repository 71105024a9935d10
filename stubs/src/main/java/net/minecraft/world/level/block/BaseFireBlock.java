// Stand-in for Minecraft 1.20.1's BaseFireBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BaseFireBlock extends Block {
    public BaseFireBlock() {
        super(false);
    }

    public static BlockState m_49245_(Level pLevel, BlockPos pPos) {
        // This is always plain fire, whatever the position.
        return Blocks.FIRE.defaultState;
    }
}
