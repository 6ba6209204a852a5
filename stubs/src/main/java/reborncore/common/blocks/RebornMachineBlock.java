// Stand-in for RebornCore's RebornMachineBlock: a machine block with an ACTIVE state property that opens its GUI on use and drops its inventory when broken.
package reborncore.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import reborncore.api.tile.IInventoryProvider;
import reborncore.api.tile.IMachineGuiHandler;

public abstract class RebornMachineBlock extends Block implements ITileEntityProvider {
    public static final PropertyBool ACTIVE = PropertyBool.func_177716_a("active");

    public RebornMachineBlock() {
        super(Material.field_151573_f);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(ACTIVE, false));
    }

    public abstract IMachineGuiHandler getGui();

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, ACTIVE);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(ACTIVE, meta == 1);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(ACTIVE) ? 1 : 0;
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        IMachineGuiHandler gui = getGui();
        if (gui == null || playerIn.func_70093_af()) {
            return false;
        }
        gui.open(playerIn, pos, worldIn);
        return true;
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        TileEntity tile = worldIn.func_175625_s(pos);
        if (!worldIn.field_72995_K && tile instanceof IInventoryProvider) {
            IInventory inventory = ((IInventoryProvider) tile).getInventory();
            for (int i = 0; i < inventory.func_70302_i_(); i++) {
                ItemStack stack = inventory.func_70304_b(i);
                if (!stack.func_190926_b()) {
                    InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
                }
            }
        }
        super.func_180663_b(worldIn, pos, state);
    }
}
