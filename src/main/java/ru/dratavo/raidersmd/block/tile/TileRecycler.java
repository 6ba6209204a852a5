/*
 * Runs a recycling machine over a 12-slot inventory, with input in slots 0–5 and output in slots
 * 6–11. While idle, func_73660_a checks the first non-empty input slot and, if its item has a
 * recycler recipe, adds 100 to cookTime and sets isWorking. While working, each call goes to
 * working(), which counts cookTime down. At zero it writes every recipe result stack into the
 * outputs through addToOutputs, consumes one input item and clears isWorking.
 */
package ru.dratavo.raidersmd.block.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;

import reborncore.api.tile.IInventoryProvider;
import reborncore.client.containerBuilder.IContainerProvider;
import reborncore.client.containerBuilder.builder.BuiltContainer;
import reborncore.client.containerBuilder.builder.ContainerBuilder;
import reborncore.common.tile.RebornMachineTile;
import reborncore.common.util.Inventory;
import reborncore.common.util.ItemUtils;

import ru.dratavo.raidersmd.main.init.InitRecyclerRecipes;

public class TileRecycler extends RebornMachineTile implements IInventoryProvider, IContainerProvider {
    private ItemStack result;
    /**
     * Chooses between scanning inputs and counting down in func_73660_a; cleared after each
     * processed item.
     */
    private boolean isWorking = false;

    /**
     * Calls left in the current cycle; a completed cycle leaves it at 0, so the next start makes
     * it 100.
     */
    public int cookTime = 0;

    /**
     * The loops read only this array's length and use the loop index itself as the slot number.
     */
    protected int[] inputSlots = {0, 1, 2, 3, 4, 5};
    /**
     * Only the first entry is read; later output slots are reached by adding 1 to it.
     */
    protected int[] outputSlots = {6, 7, 8, 9, 10, 11};

    public Inventory inventory = new Inventory(12, "TileRecycler", 64, this);

    private void working() {
        cookTime--;
        if (cookTime <= 0) {
            ItemStack input = null;
            ItemStack[] output = null;
            // Stops at the first non-empty input slot, so slot 0 is used before slot 5; if all are
            // empty, input keeps the last slot read.
            for (int i = 0; i < inputSlots.length; i++) {
                input = inventory.func_70301_a(i);
                if (!input.func_190926_b())
                    break;
            }
            if (input.func_190926_b()) {
                isWorking = false;
                return;
            } else if (InitRecyclerRecipes.ITEMRECYCLERRECIPES.containsKey(input.func_77973_b())) {
                output = InitRecyclerRecipes.ITEMRECYCLERRECIPES.get(input.func_77973_b()).getResult();
            } else {
                // An item with no recipe gives nothing; it is still used up below.
                output = new ItemStack[0];
            }
            for (int i = 0; i < output.length; i++) {
                // Each result stack starts again at the first output slot, so earlier partly
                // filled slots are topped up first.
                int slot = outputSlots[0];
                int count = addToOutputs(slot, output[i],false);
                // Spill into the following output slots; drop the item on top of the block when all are full
                while (count != 0 && slot <= 12) {
                    slot += 1;
                    // Slot 12 is one past the last output slot and triggers the drop.
                    if (slot != 12) {
                        count = addToOutputs(slot, ItemUtils.setSize(output[i].func_77946_l(), count),false);
                    } else {
                        // Only the server world spawns the dropped item; on the client the
                        // leftover is skipped by the break.
                        if(!field_145850_b.field_72995_K) {
                            // Only the part left over after filling the slots is dropped.
                            InventoryHelper.func_180173_a(this.field_145850_b, this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o() + 1, this.field_174879_c.func_177952_p(), ItemUtils.setSize(output[i].func_77946_l(), count));
                        }
                        break;
                    }
                }
            }
            // The input still refers to the inventory's stack, so this removes one item from its
            // slot however many results were produced.
            input.func_190918_g(1);
            isWorking = false;
        }
    }

    @Override
    public void func_73660_a() {
        boolean isWorking = isWorking();
        if (isWorking) {
            working();
        } else {
            // Any non-empty slot ends the scan, with or without a recipe, so an item without one
            // keeps the machine idle while it sits before recyclable items.
            for (int i = 0; i < inputSlots.length; i++) {
                ItemStack input = inventory.func_70301_a(i);
                if (input.func_190926_b())
                    continue;
                else {
                    if (InitRecyclerRecipes.ITEMRECYCLERRECIPES.containsKey(input.func_77973_b())) {
                        // Worked example: from 0 this gives 100, so working() runs 100 times and
                        // finishes on the hundredth call.
                        cookTime += 100;
                        this.isWorking = true;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Input slots sit in a row at y 15 and output slots at y 36, both from x 36 in steps of 18.
     */
    @Override
    public BuiltContainer createContainer(EntityPlayer player) {
        return new ContainerBuilder("Recycler")
                .player(player.field_71071_by)
                .inventory(8, 68)
                .hotbar(8, 126)
                .addInventory()
                .tile(this)
                .filterSlot(0, 36, 15, null)
                .filterSlot(1, 54, 15, null)
                .filterSlot(2, 72, 15, null)
                .filterSlot(3, 90, 15, null)
                .filterSlot(4, 108, 15, null)
                .filterSlot(5, 126, 15, null)
                .outputSlot(6, 36, 36)
                .outputSlot(7, 54, 36)
                .outputSlot(8, 72, 36)
                .outputSlot(9, 90, 36)
                .outputSlot(10, 108, 36)
                .outputSlot(11, 126, 36)
                .addInventory()
                .create(this);
    }

    /**
     * Moves as much of stack as fits into one slot and returns the count left over; simulate only
     * computes it. Room is the smaller of the inventory limit and the item's max size, minus what
     * the slot holds: 10 incoming onto 60 with a limit of 64 moves 4 and returns 6. A slot holding
     * a different item takes nothing.
     */
    private int addToOutputs(int outputSlot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b()) {
            return 0;
        }

        int remaining = stack.func_190916_E();
        if (remaining <= 0) {
            return 0;
        }

        ItemStack stackInSlot = inventory.func_70301_a(outputSlot);

        int transfered = Math.min(remaining,
                Math.min(inventory.func_70297_j_(), stack.func_77976_d()) - stackInSlot.func_190916_E());

        if (!stackInSlot.func_190926_b() && ItemUtils.isItemEqual(stackInSlot, stack, true, true)) {
            if (!simulate) inventory.func_70299_a(outputSlot, ItemUtils.increaseSize(stackInSlot, transfered));
            remaining -= transfered;
        } else if (stackInSlot.func_190926_b()) {
            if (!simulate) {
                inventory.func_70299_a(outputSlot, ItemUtils.setSize(stack.func_77946_l(), transfered));
            }
            remaining -= transfered;
        }

        return remaining;
    }

    @Override
    public IInventory getInventory() {
        return this.inventory;
    }

    private boolean isWorking() {
        return isWorking;
    }

    private void setWorking(Boolean working) {
        isWorking = working;
    }

    public void setCookTime(int cookTime) {
        this.cookTime = cookTime;
    }

    public int getCookTime() {
        return cookTime;
    }
}
