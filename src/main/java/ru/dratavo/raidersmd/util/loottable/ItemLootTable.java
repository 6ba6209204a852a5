package ru.dratavo.raidersmd.util.loottable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.dratavo.raidersmd.main.init.InitLootTable;
import ru.dratavo.raidersmd.util.PlayerUtils;
import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;

/**
 * Loot entry for a block: either a blueprint for a recipe or a random count of an item.
 * Constructing one registers it in InitLootTable.ITEMRECIPES.
 */
public class ItemLootTable {
    private boolean isRecipe;
    private PlayerRecipe recipe;
    private Item item;
    private int minItems;
    private int maxItems;

    public ItemLootTable(Block block, PlayerRecipe recipe, int chance) {
        isRecipe = true;
        this.recipe = recipe;
        addToHashMap(block, chance);
    }

    public ItemLootTable(Block block, Item item, int minItems, int maxItems, int chance) {
        isRecipe = false;
        this.item = item;
        this.minItems = minItems;
        this.maxItems = maxItems;
        addToHashMap(block, chance);
    }

    /**
     * @return возвращает лут (Предмет или чертеж для рейдеров)
     */
    public ItemStack getLoot() {
        ItemStack itemStack;
        if (isRecipe) {
            itemStack = PlayerUtils.createBlueprint(recipe);
        } else {
            // A fresh Random is created on every call.
            Random rand = new Random();
            // When min equals max the stack holds exactly minItems.
            if (minItems == maxItems) {
                itemStack = new ItemStack(item, minItems);
            } else {
                // The count lies in [minItems, maxItems]; min 2, max 5 gives 2, 3, 4 or 5.
                // maxItems below minItems makes nextInt throw.
                itemStack = new ItemStack(item, minItems + rand.nextInt(maxItems - minItems + 1));
            }
        }
        return itemStack;
    }

    /**
     * @param block - блок, из которого добывается данный лут
     * @param chance - количество, на которое изменяется шанс
     * Вносит лут в HashMap
     */
    private void addToHashMap(Block block, int chance) {
        // The entry is added chance times, so selection weight grows with list size; a chance of
        // zero or less leaves it unregistered.
        for (int i = 0; i < chance; i++) {
            if (InitLootTable.ITEMRECIPES.containsKey(block)) {
                List<ItemLootTable> list = InitLootTable.ITEMRECIPES.get(block);
                list.add(this);
                // The list is mutated in place, so replace stores the same list again.
                InitLootTable.ITEMRECIPES.replace(block, list);
            } else {
                List<ItemLootTable> list = new ArrayList<>();
                list.add(this);
                InitLootTable.ITEMRECIPES.put(block, list);
            }
        }
    }
}
