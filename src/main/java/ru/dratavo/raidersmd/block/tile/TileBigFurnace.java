/*
 * Runs a wood-fuelled smelter with twelve input slots that turns raw iron and raw sulfur into iron
 * and sulfur and yields one coal per burn. The tick method has two states. When idle, it consumes
 * one wood from the fuel slot and arms a 200-tick countdown. While working, it calls working()
 * each tick until the countdown expires. Only at expiry are the inputs read: one raw item is taken
 * from each matching input slot and the products are pushed into the output grid through
 * addToOutputs, with anything that does not fit dropped above the block on the server. The slot
 * indices in the fields must match the layout built in createContainer.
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

public class TileBigFurnace extends RebornMachineTile implements IInventoryProvider, IContainerProvider {
    private ItemStack result;
    /**
     * Set when a piece of wood is burned and cleared by working() once the countdown runs out; the
     * tick method branches on it.
     */
    private boolean isWorking = false;
    /**
     * Remaining ticks of the current burn, decremented once per working tick; the batch completes
     * on the tick it reaches zero or below.
     */
    public int cookTime = 0;

    /**
     * working() reads slot i for each position i of this array, so only its length is used and the
     * inputs must occupy slots 0 to 11.
     */
    protected int[] inputSlots = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
    protected int fuelSlot = 12;
    protected int[] outputSlots = new int[]{14, 15, 16, 17, 18, 19, 20, 21, 22};
    protected int outputCoalSlot = 13;

    /**
     * 23 slots: 0-11 input, 12 fuel, 13 coal, 14-22 products, each capped at 64.
     */
    public Inventory inventory = new Inventory(23, "TileForge", 64, this);

    int ironOre = 0, sulfurOre = 0;

    private void working(){
        double random = field_145850_b.field_73012_v.nextInt(6) - 3;

        // Any world time modulo 1 is zero, so large smoke appears on every working tick, 3.3
        // blocks above the block's origin.
        if (field_145850_b.func_82737_E() % 1 == 0)
            field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_LARGE, field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 3.3, field_174879_c.func_177952_p() + 0.5, 0D, 0D, 0D, 0);

        cookTime--;

        // Ores are consumed only at the end of a burn, so ore added mid-burn is still processed,
        // and a burn with no ore still yields coal.
        if (cookTime <= 0) {
            int ironOre = 0, sulfurOre = 0, emptySlots = 0;
            // Each input slot gives up at most one item per burn, so one burn smelts at most
            // twelve ores; e.g. five slots of raw iron and two of raw sulfur give ironOre 5 and
            // sulfurOre 2.
            for (int i = 0; i < inputSlots.length; i++){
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
            // Each output slot is offered the remaining sulfur, then the remaining iron;
            // addToOutputs returns what did not fit, and a count of 0 builds an empty stack that
            // it skips. Example: with 2 sulfur, 5 iron and empty slots, slot 14 takes the sulfur,
            // rejects the iron as a different item, and slot 15 takes all 5 iron.
            for (int i = 0; i < outputSlots.length; i++){
                sulfurOre = addToOutputs(outputSlots[i], new ItemStack(InitItems.SULFUR, sulfurOre), false);
                ironOre = addToOutputs(outputSlots[i], new ItemStack(InitItems.IRON, ironOre), false);
            }
            // Products left after all nine slots are dropped as item entities one block above,
            // only when the world is not remote.
            if ((ironOre != 0 || sulfurOre != 0) && !field_145850_b.field_72995_K) {
                InventoryHelper.func_180173_a(field_145850_b, field_174879_c.func_177958_n(), field_174879_c.func_177956_o() + 1, field_174879_c.func_177952_p(), new ItemStack(InitItems.IRON, ironOre));
                InventoryHelper.func_180173_a(field_145850_b, field_174879_c.func_177958_n(), field_174879_c.func_177956_o() + 1, field_174879_c.func_177952_p(), new ItemStack(InitItems.SULFUR, sulfurOre));
            }
            // Every finished burn produces exactly one coal into slot 13; if that slot is full or
            // holds another item, the coal is dropped instead.
            int coal = addToOutputs(outputCoalSlot, new ItemStack(InitItems.COAL), false);
            if (coal != 0 && !field_145850_b.field_72995_K) {
                InventoryHelper.func_180173_a(field_145850_b, field_174879_c.func_177958_n(), field_174879_c.func_177956_o() + 1, field_174879_c.func_177952_p(), new ItemStack(InitItems.COAL, coal));
            }
            // Clearing the flag lets the next tick burn another wood if one is present.
            isWorking = false;
        }
    }

    /**
     * Called every tick; while working it advances the burn and sets the block's ACTIVE property
     * to true with flag 3, so clients re-render and neighbours are notified.
     */
    public void func_73660_a() {
        boolean isWorking = isWorking();
        if (isWorking){
            working();
            field_145850_b.func_180501_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_177226_a(RebornMachineBlock.ACTIVE, true), 3);
            return;
        }

        // One piece of wood starts a 200-tick smelting cycle
        ItemStack fuel = inventory.func_70301_a(fuelSlot);
        // Starting a burn does not touch ACTIVE; it turns true on the next tick when working()
        // first runs.
        if (fuel.func_77973_b() == InitItems.WOOD && !this.isWorking){
            fuel.func_190918_g(1);
            this.isWorking = true;
            cookTime = 200;
        }else {
            // With no wood and no burn the block is marked inactive, and this write repeats on
            // every idle tick.
            field_145850_b.func_180501_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_177226_a(RebornMachineBlock.ACTIVE, false), 3);
        }
    }

    @Override
    public BuiltContainer createContainer(EntityPlayer player) {
        // Slot numbers must match the slot fields: inputs form a 3x4 grid at 18-pixel spacing,
        // products a 3x3 grid, with fuel and coal below them.
        return new ContainerBuilder("BigFurnace").player(player.field_71071_by).inventory(8, 127).hotbar(8, 185).addInventory()
                .tile(this)
                        // Input
                .filterSlot(0, 17, 16,  null)
                .filterSlot(1, 35, 16,  null)
                .filterSlot(2, 53, 16,  null)
                .filterSlot(3, 17, 34,  null)
                .filterSlot(4, 35, 34,  null)
                .filterSlot(5, 53, 34,  null)
                .filterSlot(6, 17, 52,  null)
                .filterSlot(7, 35, 52,  null)
                .filterSlot(8, 53, 52,  null)
                .filterSlot(9, 17, 70,  null)
                .filterSlot(10, 35, 70, null)
                .filterSlot(11, 53, 70, null)
                        //Fuel
                .filterSlot(12, 35, 92, null)
                        // ------------------------- OUTPUTS-------------------------
                        // Coal
                .outputSlot(13, 125, 92)
                .outputSlot(14, 107, 16)
                .outputSlot(15, 125, 16)
                .outputSlot(16, 143, 16)
                .outputSlot(17, 107, 34)
                .outputSlot(18, 125, 34)
                .outputSlot(19, 143, 34)
                .outputSlot(20, 107, 52)
                .outputSlot(21, 125, 52)
                .outputSlot(22, 143, 52)
                .addInventory()
                .create(this);
    }


    /**
     * Places up to stack's count into one output slot and returns how many did not fit; simulate
     * true computes the same number without writing. An empty stack, including one built with
     * count 0, returns 0.
     */
    private int addToOutputs(int outputSlot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b()) return 0;

        int remaining = stack.func_190916_E();
        if (remaining <= 0) // why would this slot ever have a stack of < 0 ?.
            return 0;

        ItemStack contents = inventory.func_70301_a(outputSlot);

        // Room is the smaller of the inventory limit and the item's max stack size, minus what the
        // slot holds. Example: slot holds 60 iron, limit 64, remaining 7 gives min(7, 4) = 4 moved
        // and 3 returned.
        int transfered = Math.min(remaining, Math.min(inventory.func_70297_j_(), stack.func_77976_d()) - contents.func_190916_E());
        // A slot holding a different item takes nothing, so the full count is returned for the
        // next slot or the drop.
        if (!contents.func_190926_b() && ItemUtils.isItemEqual(contents, stack, true, true)) {
            if (!simulate)
                inventory.func_70299_a(outputSlot, ItemUtils.increaseSize(contents, transfered));
            remaining -= transfered;
        } else if (contents.func_190926_b()) {
            if (!simulate) {
                // Writes a resized copy, so the caller's stack object is never placed into the
                // inventory.
                inventory.func_70299_a(outputSlot, ItemUtils.setSize(stack.func_77946_l(), transfered));
            }
            remaining -= transfered;
        }
        return remaining;
    }

    /**
     * Exposes the 23-slot inventory through IInventoryProvider.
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
     * Sets the remaining burn ticks; it does not start or stop a burn, since only isWorking
     * decides that.
     */
    public void setCookTime(int cookTime){
        this.cookTime = cookTime;
    }

    public int getCookTime(){
        return cookTime;
    }

}
