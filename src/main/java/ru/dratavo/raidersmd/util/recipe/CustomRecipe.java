package ru.dratavo.raidersmd.util.recipe;

import net.minecraft.item.ItemStack;

/**
 * Рецепт на крафтинг предмета с временем, уровнем и ценой исследования.
 * Параметры конструкторов:
 * resultItem - получаемый предмет.
 * components - требуемые материалы.
 * time - время крафтинга в секундах.
 * tier - уровень предмета.
 * cost - цена исследования.
 * isDefaultResearch - true, если чертеж будет сразу же доступен всем рейдерам.
 */

public class CustomRecipe extends PlayerRecipe {
    /**
     * Tier, time and cost are set after super, which has already registered this recipe, so the
     * registries hold the same object with these values applied.
     */
    public CustomRecipe(String name, ItemStack resultItem, ItemStack[] components, int time, int tier, int cost) {
        super(name, resultItem, components);
        setTier(tier);
        setTime(time);
        setResearchCost(cost);
    }

    /**
     * Same as above, also passing whether the blueprint is available to all raiders from the
     * start.
     */
    public CustomRecipe(String name, ItemStack resultItem, ItemStack[] components, int time, int tier, int cost, boolean isDefaultResearch) {
        super(name, resultItem, components, isDefaultResearch);
        setTier(tier);
        setTime(time);
        setResearchCost(cost);
    }
}
