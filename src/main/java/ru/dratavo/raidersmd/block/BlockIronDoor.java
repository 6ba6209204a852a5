/*
 * A shelter door whose health comes from ConfigMD.IronDoorHealth and whose box is a 0.2-thick slab
 * placed by FACING and OPEN. Collision, outline and bounding box all come from the single
 * getAxisAlignedBB helper, so the three always agree. The tile entity type is TileEntityIronDoor,
 * given to BaseShelterDoor through the type parameter and the two factory methods.
 */
package ru.dratavo.raidersmd.block;

import java.util.List;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.dratavo.raidersmd.block.base.BaseShelterDoor;
import ru.dratavo.raidersmd.block.tile.TileEntityIronDoor;
import ru.dratavo.raidersmd.other.ConfigMD;

public class BlockIronDoor extends BaseShelterDoor<TileEntityIronDoor> {

    public BlockIronDoor(String name, Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, material, hardness, resistanse, soundType);

    }

    @Override
    public int getDoorHealth() {
        // The static config field is read on every call, so the returned health follows whatever
        // value ConfigMD holds at that moment.
        return ConfigMD.IronDoorHealth;
    }

    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState){
        // Adds the facing-dependent slab rather than a full cube, so collision matches
        // func_185496_a.
        func_185492_a(pos, entityBox, collidingBoxes, getAxisAlignedBB(state, state.func_177229_b(BaseShelterDoor.FACING)));
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return getAxisAlignedBB(state, state.func_177229_b(BaseShelterDoor.FACING));
    }
    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        return getAxisAlignedBB(state, state.func_177229_b(BaseShelterDoor.FACING));
    }

    private AxisAlignedBB getAxisAlignedBB(IBlockState state, EnumFacing enumFacing)
    {
        // Closed, the slab lies along one edge of the cell; opened, it moves to an adjacent edge.
        // For NORTH, closed covers z 0.8 to 1 across the full x, and opened covers x 0.8 to 1
        // across the full z. The default branch handles EAST and any facing other than the three
        // named.
        boolean opened = state.func_177229_b(BaseShelterDoor.OPEN);
        switch (enumFacing)
        {
            case NORTH:
                return opened ? new AxisAlignedBB(.8,0,0,1,1,1) : new AxisAlignedBB(0,0,.8,1,1,1);
            case SOUTH:
                return opened ? new AxisAlignedBB(0,0,0,.2,1,1) : new AxisAlignedBB(0,0,0,1,1,.2);
            case WEST:
                return opened ? new AxisAlignedBB(0,0,0,1,1,.2) : new AxisAlignedBB(.8,0,0,1,1,1);
            default:
                return opened ? new AxisAlignedBB(0,0,.8,1,1,1) : new AxisAlignedBB(0,0,0,.2,1,1);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void initModel() {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0, new ModelResourceLocation(getRegistryName(), "inventory"));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_176225_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos, EnumFacing side) {
        return false;
    }

    @Override
    public boolean func_149637_q(IBlockState blockState) {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState blockState) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public Class<TileEntityIronDoor> getTileEntityClass() {
        // The class returned here and the instance built by createTileEntity both match the type
        // parameter TileEntityIronDoor.
        return TileEntityIronDoor.class;
    }

    @Override
    public TileEntityIronDoor createTileEntity(World world, IBlockState blockState) {
        return new TileEntityIronDoor();
    }
}
