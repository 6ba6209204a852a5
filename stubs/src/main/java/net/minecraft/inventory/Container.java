// Stand-in for Minecraft's Container: the slots of an open GUI, with the host's actions of moving stacks into and out of a slot.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int slotId) {
        return field_75151_b.get(slotId);
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /**
     * Host action: puts as much of stack into the slot as it accepts (its filter, its limit and
     * the item's stack size, merging with the same item) and returns what is left.
     */
    public ItemStack moveInto(int slotIndex, ItemStack stack) {
        Slot slot = func_75139_a(slotIndex);
        if (stack.func_190926_b() || !slot.func_75214_a(stack)) {
            return stack;
        }
        ItemStack current = slot.func_75211_c();
        int limit = Math.min(slot.func_75219_a(), stack.func_77976_d());
        int moved;
        if (current.func_190926_b()) {
            moved = Math.min(limit, stack.func_190916_E());
            ItemStack put = stack.func_77946_l();
            put.func_190920_e(moved);
            slot.func_75215_d(put);
        } else if (current.func_77973_b() == stack.func_77973_b() && current.func_77952_i() == stack.func_77952_i()
                && ItemStack.func_77989_b(current, stack)) {
            moved = Math.max(0, Math.min(limit - current.func_190916_E(), stack.func_190916_E()));
            current.func_190917_f(moved);
            slot.func_75218_e();
        } else {
            return stack;
        }
        ItemStack rest = stack.func_77946_l();
        rest.func_190918_g(moved);
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }

    /**
     * Host action: removes and returns the whole stack of the slot.
     */
    public ItemStack takeFrom(int slotIndex) {
        Slot slot = func_75139_a(slotIndex);
        return slot.func_75209_a(slot.func_75211_c().func_190916_E());
    }
}
