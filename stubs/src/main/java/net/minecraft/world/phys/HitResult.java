// Stand-in for Minecraft 1.20.1's HitResult: as itself, a hit on a block.
package net.minecraft.world.phys;

public class HitResult {
}
