// Stand-in for RebornCore's Inventory: a fixed-size IInventory of a tile, saved to and read from NBT.
package reborncore.common.util;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public class Inventory implements IInventory {
    private final ItemStack[] stacks;
    private final String name;
    private final int stackLimit;
    private final TileEntity tile;

    public Inventory(int size, String name, int stackLimit, TileEntity tile) {
        this.stacks = new ItemStack[size];
        this.name = name;
        this.stackLimit = stackLimit;
        this.tile = tile;
        Arrays.fill(stacks, ItemStack.field_190927_a);
    }

    public void readFromNBT(NBTTagCompound data) {
        Arrays.fill(stacks, ItemStack.field_190927_a);
        NBTTagList list = data.func_150295_c("Items", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            int slot = tag.func_74762_e("Slot");
            if (slot >= 0 && slot < stacks.length) {
                stacks[slot] = new ItemStack(tag);
            }
        }
    }

    public void writeToNBT(NBTTagCompound data) {
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < stacks.length; i++) {
            if (!stacks[i].func_190926_b()) {
                NBTTagCompound tag = new NBTTagCompound();
                // The slot is stored as an int tag in this stub, whereas vanilla's ItemStackHelper
                // stores a byte; reading it back with getInteger accepts either numeric tag.
                tag.func_74768_a("Slot", i);
                stacks[i].func_77955_b(tag);
                list.func_74742_a(tag);
            }
        }
        data.func_74782_a("Items", list);
    }

    public int func_70302_i_() {
        return stacks.length;
    }

    public boolean func_191420_l() {
        for (ItemStack stack : stacks) {
            if (!stack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    public ItemStack func_70301_a(int index) {
        return stacks[index];
    }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = stacks[index];
        if (stack.func_190926_b() || count <= 0) {
            return ItemStack.field_190927_a;
        }
        ItemStack taken = stack.func_77946_l();
        taken.func_190920_e(Math.min(count, stack.func_190916_E()));
        stack.func_190918_g(taken.func_190916_E());
        if (stack.func_190926_b()) {
            stacks[index] = ItemStack.field_190927_a;
        }
        func_70296_d();
        return taken;
    }

    public ItemStack func_70304_b(int index) {
        ItemStack stack = stacks[index];
        stacks[index] = ItemStack.field_190927_a;
        return stack;
    }

    public void func_70299_a(int index, ItemStack stack) {
        stacks[index] = stack == null ? ItemStack.field_190927_a : stack;
        func_70296_d();
    }

    public int func_70297_j_() {
        return stackLimit;
    }

    public void func_70296_d() {
        if (tile != null) {
            tile.func_70296_d();
        }
    }

    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    public String func_70005_c_() {
        return name;
    }

}
