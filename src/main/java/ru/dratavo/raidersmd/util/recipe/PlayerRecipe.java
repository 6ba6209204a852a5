package ru.dratavo.raidersmd.util.recipe;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.dratavo.raidersmd.main.init.InitRecipes;

/**
 * Дополнительная возможность: если isDefaultResearch = true,
 * то чертеж сразу же доступен всем Рейдерам.
 */

public class PlayerRecipe {
    /**
     * Time is stored in seconds; the default is 5 seconds, tier and research cost default to 0.
     */
    private String name;
    private ItemStack result;
    private ItemStack[] components;
    private int time = 5;
    private int tier = 0;
    private int researchCost = 0;
    private boolean isDefaultResearch = false;

    /**
     * Конструктор, создающий новый рецепт на крафтинг предмета.
     * @param resultItem получаемый предмет.
     * @param components требуемые материалы.
     */
    public PlayerRecipe(String name, ItemStack resultItem, ItemStack[] components){
        setName(name);
        setResultItemStack(resultItem);
        setComponents(components);
        // Registration happens in the constructor, so every instance lands in all three
        // registries. A second recipe with the same result item or name overwrites the map entry,
        // while RECIPES keeps both.
        InitRecipes.ITEMRECIPES.put(resultItem.func_77973_b(), this);
        InitRecipes.STRINGRECIPES.put(name, this);
        InitRecipes.RECIPES.add(this);
    }

    /**
     * Differs from the three-argument constructor only by setting isDefaultResearch before
     * registering.
     */
    public PlayerRecipe(String name, ItemStack resultItem, ItemStack[] components, boolean isDefaultResearch){
        setName(name);
        setResultItemStack(resultItem);
        setComponents(components);
        isDefaultResearch(isDefaultResearch);
        InitRecipes.ITEMRECIPES.put(resultItem.func_77973_b(), this);
        InitRecipes.STRINGRECIPES.put(name, this);
        InitRecipes.RECIPES.add(this);
    }

    /**
     *
     * @return Возвращает название рецепта
     */

    public String getName() {
        return name;
    }

    /**
     *
     * @return Возвращает все компоненты рецепта
     */
    public ItemStack[] getComponents() {
        // Returns a shallow copy of the array; the ItemStack elements are shared with the recipe.
        return components.clone();
    }

    /**
     *
     * @return возвращает копию получающегося ItemStack с количеством
     */
    public ItemStack getResultItemStack() {
        // Returns a copy of the stored stack, so callers can change its count without affecting
        // the recipe.
        return result.func_77946_l();
    }

    /**
     *
     * @return возвращает получающийся предмет
     */

    public Item getResultItem(){
        return result.func_77973_b();
    }

    /**
     *
     * @return true, если чертеж доступен рейдерам сразу и false, если для использования нужно сначала исследование.
     */

    public boolean isDefaultResearch(){
        return isDefaultResearch;
    }

    /**
     *
     * @return Возвращает тики, нужные на крафтинг
     */

    public int getTimeTicks() {
        // Converts seconds to game ticks at 20 per second, so 5 seconds gives 100 ticks.
        return time * 20;
    }

    public int getTimeSecs() {
        return time;
    }

    public int getTier() {
        return tier;
    }

    /**
     *
     * @return Возвращает цену исследования чертежа
     */

    public int getResearchCost(){
        return researchCost;
    }

    /**
     *
     * @param isDefaultResearch - true, если чертеж будет доступен всем рейдерам сразу
     */

    public void isDefaultResearch(boolean isDefaultResearch){
        this.isDefaultResearch = isDefaultResearch;
    }

    /**
     *
     * @param researchCost - цена исследования чертежа.
     */

    public void setResearchCost(int researchCost){
        this.researchCost = researchCost;
    }

    /**
     *
     * @param str Устанавливает название рецепта
     */

    public void setName(String str) {
        name = str;
    }

    /**
     *
     * @param resultItem устанавливает получающийся предмет
     */

    public void setResultItemStack(ItemStack resultItem) {
        result = resultItem;
    }

    /**
     *
     * @param itemStacks Устанавливает компоненты рецепта
     */

    public void setComponents(ItemStack[] itemStacks) {
        // Stores the caller's array itself; later changes to it affect the recipe.
        components = itemStacks;
    }

    /**
     *
     * @param seconds Устанавливает секунды, которые нужно потратить на крафтинг
     */

    public void setTime(int seconds) {
        time = seconds;
    }

    /**
     *
     * @param tier - уровень предмета.
     */

    public void setTier(int tier){
        this.tier = tier;
    }
}
