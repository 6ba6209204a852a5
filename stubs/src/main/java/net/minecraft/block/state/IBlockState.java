// Stand-in for Minecraft's IBlockState: a block with values for its properties; the block answers the rest.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface IBlockState {
    Block func_177230_c();

    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    default Material func_185904_a() { return func_177230_c().func_149688_o(this); }

    default AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) { return func_177230_c().func_185496_a(this, world, pos); }

    /**
     * Offsets the state's box directly; Minecraft asks the block, so a block's own selection-box
     * override is skipped here.
     */
    default AxisAlignedBB func_185918_c(World world, BlockPos pos) { return func_185900_c(world, pos).func_186670_a(pos); }

    default boolean func_185896_q() { return func_177230_c().func_185481_k(this); }

    default BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing facing) { return func_177230_c().func_193383_a(world, this, pos, facing); }

    default IBlockState func_185907_a(Rotation rotation) { return func_177230_c().func_185499_a(this, rotation); }
}
