// Stand-in for Minecraft's BlockFaceShape: what a block's side looks like to its neighbours.
package net.minecraft.block.state;

public enum BlockFaceShape {
    SOLID, UNDEFINED
}
