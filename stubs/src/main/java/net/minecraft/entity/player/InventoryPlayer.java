// Stand-in for Minecraft's InventoryPlayer: 36 main slots (the first 9 the hotbar), 4 armour slots and the off hand.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;
    public final EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) { this.field_70458_d = player; }

    private NonNullList<ItemStack> listOf(int index) { return index < 36 ? field_70462_a : index < 40 ? field_70460_b : field_184439_c; }

    private int offset(int index) { return index < 36 ? index : index < 40 ? index - 36 : index - 40; }

    /** Writes each stack that is not empty with its slot. */
    public NBTTagList func_70442_a(NBTTagList list) {
        // Slots go out as int indexes 0 to 40; Minecraft writes a byte, with armour from 100 and
        // the off hand at 150.
        for (int i = 0; i < func_70302_i_(); i++) {
            if (func_70301_a(i).func_190926_b()) continue;
            NBTTagCompound tag = func_70301_a(i).func_77955_b(new NBTTagCompound());
            tag.func_74768_a("Slot", i);
            list.func_74742_a(tag);
        }
        return list;
    }

    /** Empties the inventory and puts back the stacks func_70442_a wrote. */
    public void func_70443_b(NBTTagList list) {
        for (int i = 0; i < func_70302_i_(); i++) func_70299_a(i, ItemStack.field_190927_a);
        for (NBTBase base : list) func_70299_a(((NBTTagCompound) base).func_74762_e("Slot"), new ItemStack((NBTTagCompound) base));
    }

    public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }

    @Override
    public int func_70302_i_() { return 41; }

    @Override
    public boolean func_191420_l() {
        for (int i = 0; i < func_70302_i_(); i++) if (!func_70301_a(i).func_190926_b()) return false;
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) { return index < 0 || index >= func_70302_i_() ? ItemStack.field_190927_a : listOf(index).get(offset(index)); }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = func_70301_a(index);
        ItemStack taken = stack.func_77979_a(count);
        if (stack.func_190926_b()) func_70299_a(index, ItemStack.field_190927_a);
        return taken;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = func_70301_a(index);
        func_70299_a(index, ItemStack.field_190927_a);
        return stack;
    }

    /**
     * An index of 41 or more throws here, where Minecraft's inventory ignores it.
     */
    @Override
    public void func_70299_a(int index, ItemStack stack) { listOf(index).set(offset(index), stack); }

    @Override
    public int func_70297_j_() { return 64; }

    @Override
    public void func_70296_d() { }

    /**
     * Always true here; Minecraft refuses a dead player or one more than 8 blocks away.
     */
    @Override
    public boolean func_70300_a(EntityPlayer player) { return true; }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) { return true; }

    @Override
    public String func_70005_c_() { return "container.inventory"; }

    /**
     * Puts the stack into the main slots, first onto stacks of the same item, then into empty slots; what goes in leaves the given
     * stack, so a stack that fitted whole is left empty.
     */
    public boolean func_70441_a(ItemStack stack) {
        // Merging skips the held and off-hand slots that Minecraft tries first, so a matching
        // off-hand stack is never topped up here.
        if (stack.func_190926_b()) return false;
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++)
            for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
                ItemStack slot = field_70462_a.get(i);
                if (pass == 0 && !slot.func_190926_b() && slot.func_77969_a(stack) && ItemStack.func_77989_b(slot, stack) && slot.func_77985_e()) {
                    int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                    slot.func_190917_f(moved);
                    stack.func_190918_g(moved);
                } else if (pass == 1 && slot.func_190926_b()) {
                    field_70462_a.set(i, stack.func_77946_l());
                    stack.func_190920_e(0);
                }
            }
        return stack.func_190926_b();
    }
}
