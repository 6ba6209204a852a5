/*
 * Data-only tool with a stack size of one: the five IToolItem values are fixed at construction and
 * returned by plain getters, while the cooldown helpers come from IToolItem's defaults.
 */
package ru.dratavo.raidersmd.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;

import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.item.base.BaseItem;

public class ItemTool extends BaseItem implements IToolItem {

    /**
     * Package-private fields set once in the constructor, which takes buildingBlockDamage before
     * itemCooldownUse, unlike the order declared here.
     */
    int resourceBlockDamage;
    int itemCooldownUse;
    int lootMultiplierPerHit;
    int buildingBlockDamage;
    ToolType type;



    /**
     * Arguments must be passed in this order; the three ints after resourceBlockDamage are easy to
     * swap.
     */
    public ItemTool(String name, CreativeTabs tab, EnumRarity rarity, ToolType type, int resourceBlockDamage, int buildingBlockDamage, int itemCooldownUse, int lootMultiplierPerHit){
        super(name, tab, 1, rarity);

        this.type = type;
        this.resourceBlockDamage = resourceBlockDamage;
        this.itemCooldownUse = itemCooldownUse;
        this.lootMultiplierPerHit = lootMultiplierPerHit;
        this.buildingBlockDamage = buildingBlockDamage;
    }

    @Override
    public int resourceBlockDamage() {
        return resourceBlockDamage;
    }

    @Override
    public int itemCooldownUse() {
        return itemCooldownUse;
    }

    @Override
    public int lootMultiplierPerHit() {
        return lootMultiplierPerHit;
    }

    @Override
    public ToolType getToolType() {
        return type;
    }

    @Override
    public int buildingBlockDamage() {
        return buildingBlockDamage;
    }

}
