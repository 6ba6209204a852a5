/*
 * Defines a shelter door block with health from ConfigMD.WoodenDoorHealth and a
 * TileEntityWoodenDoor for each placed block. Its collision, selection and bounding boxes are thin
 * slabs picked by FACING and OPEN. All three box hooks go through one helper, so they always
 * agree.
 */
package ru.dratavo.raidersmd.block;

import java.util.List;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.dratavo.raidersmd.block.base.BaseShelterDoor;
import ru.dratavo.raidersmd.block.tile.TileEntityWoodenDoor;
import ru.dratavo.raidersmd.other.ConfigMD;

public class BlockWoodenDoor extends BaseShelterDoor<TileEntityWoodenDoor> {

    public BlockWoodenDoor(String name, Material material, float hardness, float resistanse, SoundType soundType){
        super(name, material, hardness, resistanse, soundType);
    }

    @Override
    public int getDoorHealth() {
        return ConfigMD.WoodenDoorHealth;
    }

    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
        // Adds the slab only if it overlaps entityBox, so entities collide with the thin door
        // rather than a full cube.
        func_185492_a(pos, entityBox, collidingBoxes, getAxisAlignedBB(state, state.func_177229_b(FACING)));
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return getAxisAlignedBB(state, state.func_177229_b(FACING));
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        return getAxisAlignedBB(state, state.func_177229_b(FACING));
    }

    /**
     * Slabs are 0.2 thick along one edge, and opening moves the slab to a perpendicular edge. For
     * example, SOUTH closed covers z 0 to 0.2, and open covers x 0 to 0.2. EAST falls to the
     * default branch.
     */
    private AxisAlignedBB getAxisAlignedBB(IBlockState state, EnumFacing enumFacing){
        boolean opened = state.func_177229_b(OPEN);
        switch (enumFacing) {
            case NORTH:
                return  opened ? new AxisAlignedBB(0.8D, 0, 0.0D, 1D, 1D, 1D)
                               : new AxisAlignedBB( 0.0D, 0, 0.8D, 1.0D, 1D, 1D);
            case SOUTH:
                return opened ? new AxisAlignedBB(0.0D, 0, 0.0D, 0.2D, 1D, 1D)
                              : new AxisAlignedBB( 0D, 0.0D, 0D, 1D, 1.0D, 0.2D);

            case WEST:
                return opened ? new AxisAlignedBB(0D, 0, 0D, 1D, 1D, 0.2D)
                              : new AxisAlignedBB(0.8D, 0.0D, 0.0D, 1D, 1.0D, 1D);

            default:
                return opened ? new AxisAlignedBB(0.0D, 0, 0.8D, 1D, 1D, 1D)
                              : new AxisAlignedBB( 0.0D, 0D, 0.0D, 0.2D, 1.0D, 1D);
        }
    }

	@Override
	public Class<TileEntityWoodenDoor> getTileEntityClass() {
		// Must name the class that createTileEntity instantiates.
		return TileEntityWoodenDoor.class;
	}

	@Override
	public TileEntityWoodenDoor createTileEntity(World world, IBlockState blockState) {
		return new TileEntityWoodenDoor();
	}
}
