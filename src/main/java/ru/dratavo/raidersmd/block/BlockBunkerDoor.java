/*
 * Bunker door whose tile is TileEntityBunkerDoor and whose health comes from
 * ConfigMD.BunkerDoorHealth. Its selection, bounding and collision boxes are all a 0.2-thick,
 * full-height slab along one edge of the block, chosen by FACING and OPEN from the base door
 * class. Opening moves the slab to an adjacent edge. The door is not treated as a full, normal or
 * opaque cube.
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

import reborncore.common.registration.RebornRegistry;

import ru.dratavo.raidersmd.block.base.BaseShelterDoor;
import ru.dratavo.raidersmd.block.tile.TileEntityBunkerDoor;
import ru.dratavo.raidersmd.other.ConfigMD;

@RebornRegistry(modID = "raidersmd")
public class BlockBunkerDoor extends BaseShelterDoor<TileEntityBunkerDoor> {
    public BlockBunkerDoor(String name, Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, material, hardness, resistanse, soundType);
    }

    @Override
    public int getDoorHealth() {
        // Reads the config field on each call, so the value current at that moment is used.
        return ConfigMD.BunkerDoorHealth;
    }

    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
        // Entities collide with the same slab used for selection, so an open door only blocks the
        // 0.2 strip it moved to.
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
     * Получаем размеры и положение AABB в зависимости от направления двери и того, открыта ли она.
     *
     * @param state состояние блока
     * @param enumFacing направление двери
     * @return AABB двери
     */
    private AxisAlignedBB getAxisAlignedBB(IBlockState state, EnumFacing enumFacing) {
        // For example, NORTH closed fills z 0.8 to 1 (the south edge), and NORTH open fills x 0.8
        // to 1 (the east edge). The other facings follow the same closed-to-adjacent-edge pattern.
        boolean opened = state.func_177229_b(OPEN);
        switch(enumFacing){
            case NORTH:
                return opened ?
                        new AxisAlignedBB(1- 0.2, 0.0f, 0, 1, 1.0f, 1) :
                        new AxisAlignedBB(0, 0.0f, 1- 0.2, 1, 1.0f, 1);
            case SOUTH:
                return opened ?
                        new AxisAlignedBB(0, 0.0f, 0, 0.2, 1.0f, 1) :
                        new AxisAlignedBB(0, 0.0f, 0, 1, 1.0f, 0.2);
            case WEST:
                return opened ?
                        new AxisAlignedBB(0, 0.0f, 0, 1, 1.0f, 0.2) :
                        new AxisAlignedBB(1- 0.2, 0.0f, 0, 1, 1.0f, 1);
            case EAST:
            // Any facing not listed above falls through to the EAST boxes.
            default:
                return opened ?
                        new AxisAlignedBB(0, 0.0f, 1- 0.2, 1, 1.0f, 1) :
                        new AxisAlignedBB(0, 0.0f, 0, 0.2, 1.0f, 1);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void initModel() {
        // Client-only: registers the item model from the registry name at metadata 0 with the
        // inventory variant.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0, new ModelResourceLocation(getRegistryName(), "inventory"));
    }

    @Override
    @SideOnly(Side.CLIENT)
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
    public Class<TileEntityBunkerDoor> getTileEntityClass() {
        return TileEntityBunkerDoor.class;
    }

    @Override
    public TileEntityBunkerDoor createTileEntity(World world, IBlockState blockState) {
        return new TileEntityBunkerDoor();
    }

}
