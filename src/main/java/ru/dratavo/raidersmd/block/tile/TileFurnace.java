/*
 * Runs a small wood-fuelled smelter with three input slots and two product slots that turns raw
 * iron and raw sulfur into iron and sulfur and gives one coal per burn. While a burn is active,
 * each tick emits smoke and periodic flames and counts down. When the count expires it takes one
 * raw item from each input slot and fills product slots 4 then 5, iron before sulfur, dropping any
 * overflow above the block on the server. When idle, the tick method burns one wood and starts the
 * next 200-tick countdown. createContainer lays out the same slot indices held in the fields.
 */
package ru.dratavo.raidersmd.block.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;

import reborncore.api.tile.IInventoryProvider;
import reborncore.client.containerBuilder.IContainerProvider;
import reborncore.client.containerBuilder.builder.BuiltContainer;
import reborncore.client.containerBuilder.builder.ContainerBuilder;
import reborncore.common.blocks.RebornMachineBlock;
import reborncore.common.tile.RebornMachineTile;
import reborncore.common.util.Inventory;
import reborncore.common.util.ItemUtils;

import ru.dratavo.raidersmd.main.InitItems;

public class TileFurnace extends RebornMachineTile implements IInventoryProvider, IContainerProvider {
    private ItemStack result;
    private boolean isWorking = false;
    /**
     * Remaining burn ticks; working() decrements it each tick and finishes the batch once it is
     * zero or below.
     */
    public int cookTime = 0;

    /**
     * Only the length is used: working() reads slots 0 to length-1 directly.
     */
    protected int[] inputSlots = new int[]{0, 1, 2};
    protected int fuelSlot = 3;
    protected int[] outputSlots = new int[]{4, 5};
    protected int outputCoalSlot = 6;

    /**
     * Seven slots: 0-2 input, 3 fuel, 4-5 products, 6 coal, each capped at 64.
     */
    public Inventory inventory = new Inventory(7, "TileForge", 64, this);

    int ironOre = 0, sulfurOre = 0;

    private void working(){
        double random = field_145850_b.field_73012_v.nextInt(6) - 3;

        // Large smoke every fifth world tick, 1.5 blocks above the block's origin.
        if (field_145850_b.func_82737_E() % 5 == 0)
            field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_LARGE, field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 1.5, field_174879_c.func_177952_p() + 0.5, 0D, 0D, 0D, 0);

        // Fill the inner cube of the block with flame particles every 40 ticks
        if (field_145850_b.func_82737_E() % 40 == 0) {
            // The loops step 0.025 across 0.35 to 0.65 on each axis, so one burst spawns over a
            // thousand particles, all with zero velocity.
            for (double x = 0.35; x < 0.65; x += 0.025) {
                for (double y = 0.35; y < 0.65; y += 0.025) {
                    for (double z = 0.35; z < 0.65; z += 0.025) {
                        field_145850_b.func_175688_a(EnumParticleTypes.FLAME, field_174879_c.func_177958_n() + x, field_174879_c.func_177956_o() + y, field_174879_c.func_177952_p() + z, 0D, 0D, 0D, 0);
                    }
                }
            }
        }
        cookTime--;

        // Inputs are consumed only here, at the end of a burn; a burn with empty inputs still
        // yields coal.
        if (cookTime <= 0) {
            int ironOre = 0, sulfurOre = 0, emptySlots = 0;
            // One item per slot per burn, so at most three ores are smelted; e.g. raw iron in
            // slots 0 and 1 and raw sulfur in slot 2 give ironOre 2 and sulfurOre 1.
            for (int i = 0; i < inputSlots.length; i++) {
                ItemStack input = inventory.func_70301_a(i);
                Item item = input.func_77973_b();
                if (item == InitItems.RAWIRON) {
                    input.func_190918_g(1);
                    ironOre++;
                }
                if (item == InitItems.RAWSULFUR) {
                    input.func_190918_g(1);
                    sulfurOre++;
                }
            }

            // Iron goes to slot 4 first and only its overflow to slot 5. Example: slot 4 holds 63
            // iron and 2 are made, so 1 fits and 1 goes to slot 5.
            ironOre = addToOutputs(outputSlots[0], new ItemStack(InitItems.IRON, ironOre), false);

            if (ironOre != 0) {
                ironOre = addToOutputs(outputSlots[1], new ItemStack(InitItems.IRON, ironOre), false);
            }

            // Iron that fit nowhere is dropped as an item one block above, only when the world is
            // not remote.
            if (ironOre != 0 && !field_145850_b.field_72995_K) {
                InventoryHelper.func_180173_a(field_145850_b, field_174879_c.func_177958_n(), field_174879_c.func_177956_o() + 1, field_174879_c.func_177952_p(), new ItemStack(InitItems.IRON, ironOre));
            }

            // Sulfur is placed after iron, so it lands in slot 4 only if that slot is empty or
            // already holds sulfur; in the example above both slots now hold iron, so the sulfur
            // is dropped.
            sulfurOre = addToOutputs(outputSlots[0], new ItemStack(InitItems.SULFUR, sulfurOre), false);

            if (sulfurOre != 0) {
                sulfurOre = addToOutputs(outputSlots[1], new ItemStack(InitItems.SULFUR, sulfurOre), false);
            }

            if (sulfurOre != 0 && !field_145850_b.field_72995_K) {
                InventoryHelper.func_180173_a(field_145850_b, field_174879_c.func_177958_n(), field_174879_c.func_177956_o() + 1, field_174879_c.func_177952_p(), new ItemStack(InitItems.SULFUR, sulfurOre));
            }


            // One coal per finished burn goes into slot 6; it is dropped if that slot is full or
            // holds another item.
            int coal = addToOutputs(outputCoalSlot, new ItemStack(InitItems.COAL), false);
            if (coal != 0 && !field_145850_b.field_72995_K) {
                InventoryHelper.func_180173_a(field_145850_b, field_174879_c.func_177958_n(), field_174879_c.func_177956_o() + 1, field_174879_c.func_177952_p(), new ItemStack(InitItems.COAL, coal));
            }
            // Lets the next idle tick start another burn if wood is present.
            isWorking = false;
        }
    }

    /**
     * Called every tick; while working it runs one step of the burn and keeps ACTIVE true with
     * flag 3, so clients re-render and neighbours are notified.
     */
    public void func_73660_a() {
        boolean isWorking = isWorking();
        if (isWorking){
            working();
            field_145850_b.func_180501_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_177226_a(RebornMachineBlock.ACTIVE, true), 3);
            return;
        }

        ItemStack fuel = inventory.func_70301_a(fuelSlot);
        if (fuel.func_77973_b() == InitItems.WOOD){
            fuel.func_190918_g(1);
            this.isWorking = true;
            // Adds 200 ticks to whatever count remains rather than resetting it; after a normal
            // burn the count is zero, so a burn lasts 200 ticks.
            cookTime += 200;
        }else {
            // With no burn and no wood, the block is marked inactive again on every idle tick.
            field_145850_b.func_180501_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_177226_a(RebornMachineBlock.ACTIVE, false), 3);
        }
    }
    @Override
    public BuiltContainer createContainer(EntityPlayer player) {
        // Slot indices must match the fields: inputs in a row at y 8, fuel below the middle input,
        // products at the top right, coal below them.
        return new ContainerBuilder("Forge").player(player.field_71071_by).inventory(8, 68).hotbar(8, 126).addInventory()
                .tile(this)
                .filterSlot(0, 17, 8,  null)
                .filterSlot(1, 35, 8,  null)
                .filterSlot(2, 53, 8,  null)
                .filterSlot(3, 35, 36, null)
                .outputSlot(4, 125, 8)
                .outputSlot(5, 143, 8)
                .outputSlot(6, 134, 36)
                .addInventory()
                .create(this);
    }


    /**
     * Puts up to stack's count into one slot and returns the number that did not fit; empty
     * stacks, including count-0 ones, return 0, and simulate true skips the writes.
     */
    private int addToOutputs(int outputSlot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b()) return 0;

        int remaining = stack.func_190916_E();
        if (remaining <= 0) // why would this slot ever have a stack of < 0 ?.
            return 0;

        ItemStack contents = inventory.func_70301_a(outputSlot);

        // Free room is min(inventory limit, item max stack size) minus the slot's count; e.g.
        // limit 64 with 60 held and 7 offered moves 4 and returns 3.
        int transfered = Math.min(remaining, Math.min(inventory.func_70297_j_(), stack.func_77976_d()) - contents.func_190916_E());
        // A slot holding a different item moves nothing, leaving the whole count for the caller.
        if (!contents.func_190926_b() && ItemUtils.isItemEqual(contents, stack, true, true)) {
            if (!simulate)
                inventory.func_70299_a(outputSlot, ItemUtils.increaseSize(contents, transfered));
            remaining -= transfered;
        } else if (contents.func_190926_b()) {
            if (!simulate) {
                // Stores a resized copy, so the caller's stack object never enters the inventory.
                inventory.func_70299_a(outputSlot, ItemUtils.setSize(stack.func_77946_l(), transfered));
            }
            remaining -= transfered;
        }
        return remaining;
    }

    /**
     * Exposes the seven-slot inventory through IInventoryProvider.
     */
    public IInventory getInventory() {
        return inventory;
    }

    private boolean isWorking(){
        return isWorking;
    }

    private void setWorking(Boolean working){
        isWorking = working;
    }

    /**
     * Sets remaining burn ticks without starting or stopping a burn.
     */
    public void setCookTime(int cookTime){
        this.cookTime = cookTime;
    }

    public int getCookTime(){
        return cookTime;
    }

}
