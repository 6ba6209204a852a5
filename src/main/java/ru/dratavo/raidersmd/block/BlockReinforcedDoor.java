/*
 * A shelter door whose health comes from ConfigMD.ReinforcedDoorHealth and whose box is a
 * 0.2-thick slab chosen by FACING and OPEN. Collision, outline and bounding box all go through one
 * private helper, so they always match. The tile entity type is TileEntityReinforcedDoor, which
 * BaseShelterDoor receives through the type parameter and the two factory methods. The class also
 * carries the RebornRegistry annotation for modID raidersmd.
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
import ru.dratavo.raidersmd.block.tile.TileEntityReinforcedDoor;
import ru.dratavo.raidersmd.other.ConfigMD;

@RebornRegistry(modID = "raidersmd")
public class BlockReinforcedDoor extends BaseShelterDoor<TileEntityReinforcedDoor> {

    public BlockReinforcedDoor(String name, Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, material, hardness, resistanse, soundType);
    }

    @Override
    public int getDoorHealth() {
        // The static config value is read on every call rather than cached, so the result follows
        // the current ConfigMD.ReinforcedDoorHealth.
        return ConfigMD.ReinforcedDoorHealth;
    }

    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState){
        // Collision uses the same facing-dependent slab as the outline and bounds, so entities
        // meet a thin panel instead of a full cube.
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
        // The opened box moves to an adjacent edge of the cell. For SOUTH, closed covers z 0 to
        // 0.2 across the full x, and opened covers x 0 to 0.2 across the full z. The default
        // branch covers EAST and any facing other than NORTH, SOUTH and WEST.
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
        // Binds item metadata 0 to the registry name with the inventory variant, and runs only on
        // the client.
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
    public Class<TileEntityReinforcedDoor> getTileEntityClass() {
        return TileEntityReinforcedDoor.class;
    }

    @Override
    public TileEntityReinforcedDoor createTileEntity(World world, IBlockState blockState) {
        return new TileEntityReinforcedDoor();
    }
}
