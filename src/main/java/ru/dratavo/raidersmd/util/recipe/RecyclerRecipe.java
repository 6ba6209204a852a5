/*
 * Maps one input item to the stacks it recycles into; the constructor registers each instance in a
 * list and an item-keyed map, so a second recipe for the same item replaces the map entry while
 * the list keeps both.
 */
package ru.dratavo.raidersmd.util.recipe;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.dratavo.raidersmd.main.init.InitRecyclerRecipes;

public class RecyclerRecipe {
    private final Item item;
    private final ItemStack[] result;

    public RecyclerRecipe(Item item, ItemStack[] result){
        this.item = item;
        this.result = result;
        InitRecyclerRecipes.RECYCLERRECIPES.add(this);
        InitRecyclerRecipes.ITEMRECYCLERRECIPES.put(item, this);
    }

    public final Item getItem() {
        return item;
    }

    public final ItemStack[] getResult() {
        ItemStack[] result = new ItemStack [this.result.length];
        for(int i = 0; i < result.length; i++){
            // Each stack is copied, as in getResultItemStack, so callers can change counts without
            // altering the registered recipe.
            result[i] = this.result[i].func_77946_l();
        }
        return result;
    }
}
