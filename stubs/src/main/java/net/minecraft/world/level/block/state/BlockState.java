// Stand-in for Minecraft 1.20.1's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block) {
    public boolean m_60795_() {
        // Only Blocks.AIR counts as air here.
        return block == Blocks.AIR;
    }

    public boolean m_60713_(Block pBlock) {
        return block == pBlock;
    }
}
