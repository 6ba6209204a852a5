// Stand-in for RebornCore's RebornMachineTile: a ticking machine tile that saves its Inventory with its NBT and survives state changes of its own block.
package reborncore.common.tile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.IInventory;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import reborncore.api.tile.IInventoryProvider;
import reborncore.common.util.Inventory;

public class RebornMachineTile extends TileEntity implements ITickable {
    @Override
    public void func_73660_a() {
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        Inventory inventory = inventory();
        if (inventory != null) {
            inventory.readFromNBT(compound);
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        Inventory inventory = inventory();
        if (inventory != null) {
            inventory.writeToNBT(compound);
        }
        return compound;
    }

    /**
     * A machine keeps its tile (and so its inventory) while its own block only switches state,
     * e.g. ACTIVE on and off.
     */
    @Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    private Inventory inventory() {
        if (this instanceof IInventoryProvider) {
            IInventory inventory = ((IInventoryProvider) this).getInventory();
            if (inventory instanceof Inventory) {
                return (Inventory) inventory;
            }
        }
        return null;
    }
}
