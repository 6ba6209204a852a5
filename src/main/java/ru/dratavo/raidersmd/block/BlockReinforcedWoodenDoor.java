/*
 * Defines a shelter door block whose health comes from config and whose collision, selection and
 * bounding boxes are thin slabs chosen by its FACING and OPEN state. All three box hooks go
 * through one private helper, so editing a slab there changes collision, outline and bounds
 * together. Rendering hooks report the block as neither full nor opaque. The item model is
 * registered on the client, and each placed block gets a TileEntityReinforcedWoodenDoor.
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
import ru.dratavo.raidersmd.block.tile.TileEntityReinforcedWoodenDoor;
import ru.dratavo.raidersmd.other.ConfigMD;

public class BlockReinforcedWoodenDoor extends BaseShelterDoor<TileEntityReinforcedWoodenDoor> {

    public BlockReinforcedWoodenDoor(String name, Material material, float hardness, float resistanse, SoundType soundType){
        super(name, material, hardness, resistanse, soundType);
    }

    @Override
    public int getDoorHealth() {
        // Reads the static config value on every call instead of keeping a copy.
        return ConfigMD.ReinforcedWoodenDoorHealth;
    }

    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
        // Adds the door slab to the list only where it intersects the entity box, in place of a
        // full-cube collision; the entity and isActualState arguments are ignored.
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
     * Each box is full height and 0.2 of a block thick, lying along one edge of the cell. For
     * example, NORTH closed spans z 0.8 to 1.0 across the full width, and opening it swaps to the
     * slab at x 0.8 to 1.0, a quarter turn. EAST and any other facing take the default branch.
     */
    private AxisAlignedBB getAxisAlignedBB(IBlockState state, EnumFacing enumFacing){
        boolean opened = state.func_177229_b(OPEN);
        switch (enumFacing) {
            case NORTH:
                return opened ? new AxisAlignedBB(0.8D, 0, 0.0D, 1D, 1D, 1D)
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
    @SideOnly(Side.CLIENT)
    public void initModel() {
        // Maps item metadata 0 to the inventory variant of the block's registry name, so the held
        // item uses the inventory model.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0, new ModelResourceLocation(getRegistryName(), "inventory"));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos, EnumFacing side) {
        // Returning false for every side means the block model draws none of its faces.
        return false;
    }

    @Override
    public boolean func_149637_q(IBlockState blockState) {
        return false;
    }

    /**
     * Not opaque and not a full cube, so this thin door does not hide neighbouring faces or block
     * light like a solid cube.
     */
    @Override
    public boolean func_149662_c(IBlockState blockState) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

	@Override
	public Class<TileEntityReinforcedWoodenDoor> getTileEntityClass() {
		// Must name the same class that createTileEntity instantiates, as the generic parameter
		// requires.
		return TileEntityReinforcedWoodenDoor.class;
	}
	@Override
	public TileEntityReinforcedWoodenDoor createTileEntity(World world, IBlockState blockState) {
		return new TileEntityReinforcedWoodenDoor();
	}
}
