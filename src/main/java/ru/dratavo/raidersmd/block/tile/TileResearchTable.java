/*
 * Turns scrap into a blueprint for the recipe of the item being researched, over six slots: 0–3
 * for scrap, 4 for the item, 5 for the blueprint. Each func_73660_a call recounts scrap and, when
 * slot 4 holds an item found in InitRecipes.ITEMRECIPES, stores its research cost in needScrap. If
 * enough scrap is present and the blueprint fits entirely in slot 5, the cost is taken from the
 * scrap slots in order, one item is consumed and the blueprint is stored, all within that one
 * call.
 */
package ru.dratavo.raidersmd.block.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

import reborncore.api.tile.IInventoryProvider;
import reborncore.client.containerBuilder.IContainerProvider;
import reborncore.client.containerBuilder.builder.BuiltContainer;
import reborncore.client.containerBuilder.builder.ContainerBuilder;
import reborncore.common.tile.RebornMachineTile;
import reborncore.common.util.Inventory;
import reborncore.common.util.ItemUtils;

import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.init.InitRecipes;
import ru.dratavo.raidersmd.util.PlayerUtils;
import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;

public class TileResearchTable extends RebornMachineTile implements IInventoryProvider, IContainerProvider {
    private ItemStack result;
    private boolean isWorking = false;

    public int cookTime = 0;
    /**
     * Scrap total across slots 0–3 from the last update, read through getScrap.
     */
    public int scrap = 0;
    /**
     * Cost of the current item's recipe; unchanged when slot 4 holds no recipe item, and 0 after a
     * completed research.
     */
    public int needScrap = 0;

    protected int[] scrapSlots = {0, 1, 2, 3};
    protected int inputSlots = 4;
    protected int outputSlots = 5;

    /**
     * Six slots with a stack limit of 64, owned by this tile.
     */
    public Inventory inventory = new Inventory(6, "TileResearchTable", 64, this);

    private void working() {
    }

    @Override
    public void func_73660_a() {

        // Counted from scratch each call so the field follows scrap added or removed by players.
        int scrap = 0;
        for (int i = 0; i < scrapSlots.length; i++) {
            ItemStack scrapStack = inventory.func_70301_a(i);
            if (!scrapStack.func_190926_b() && scrapStack.func_77973_b() == InitItems.SCRAP) {
                scrap += scrapStack.func_190916_E();
            }
        }
        this.scrap = scrap;

        ItemStack input = inventory.func_70301_a(inputSlots);
        if (InitRecipes.ITEMRECIPES.containsKey(input.func_77973_b())) {

            PlayerRecipe recipe = InitRecipes.ITEMRECIPES.get(input.func_77973_b());

            needScrap = recipe.getResearchCost();
            // A recipe costing 0 is never researched here.
            if (needScrap == 0) {
                return;
            }

            // The simulated call leaves slot 5 untouched; a result of 0 means the whole blueprint
            // fits.
            if (scrap >= needScrap && addToOutputs(outputSlots, PlayerUtils.createBlueprint(recipe), true) == 0) {
                // Worked example: needing 50 with 30 in slot 0 and 40 in slot 1, slot 0 is emptied
                // leaving 20 to pay, then slot 1 drops to 20 and needScrap ends at 0.
                for (int i = 0; i < scrapSlots.length; i++) {
                    ItemStack scrapStack = inventory.func_70301_a(i);
                    if (!scrapStack.func_190926_b() && scrapStack.func_77973_b() == InitItems.SCRAP) {
                        if (needScrap - scrapStack.func_190916_E() <= 0) {
                            scrapStack.func_190918_g(needScrap);
                            needScrap = 0;
                            break;
                        } else {
                            needScrap -= scrapStack.func_190916_E();
                            scrapStack.func_190918_g(scrapStack.func_190916_E());
                        }
                    }
                }
                // Exactly one research item is used per blueprint.
                inventory.func_70301_a(inputSlots).func_190918_g(1);
                outputSlots = 5;

                // Research starts only when slot 5 can take the blueprint, so nothing is lost here.
                addToOutputs(outputSlots,PlayerUtils.createBlueprint(recipe),false);
            }
        }
    }


    @Override
    public BuiltContainer createContainer(EntityPlayer player) {
        // A 2×2 scrap grid at the top left, the research slot at x 80 and the blueprint slot at x
        // 143.
        return new ContainerBuilder("ResearchTable")
                .player(player.field_71071_by)
                .inventory(8, 68)
                .hotbar(8, 126)
                .addInventory()
                .tile(this)
                .filterSlot(0, 8, 8, null)
                .filterSlot(1, 27, 8, null)
                .filterSlot(2, 8, 27, null)
                .filterSlot(3, 27, 27, null)
                .filterSlot(4, 80, 26, null)
                .outputSlot(5, 143, 22)
                .addInventory()
                .create(this);
    }

    /**
     * Returns what did not fit in the slot; a slot holding a different item takes nothing, so the
     * full count comes back.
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

    public int getNeedScrap() {
        return needScrap;
    }
    public int getScrap() {
        return scrap;
    }
}
