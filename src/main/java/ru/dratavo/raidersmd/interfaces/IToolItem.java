/*
 * Tool items expose their damage to resource and to building blocks, a use cooldown, a loot
 * multiplier per hit and a tool kind. The default methods tie that cooldown to the player's
 * cooldown tracker: setCooldown starts it and hasCooldown checks it for one item.
 */
package ru.dratavo.raidersmd.interfaces;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;

public interface IToolItem {

    int resourceBlockDamage();
    int buildingBlockDamage();
    int itemCooldownUse();
    int lootMultiplierPerHit();
    ToolType getToolType();

    enum ToolType {
        PICKAXE , AXE, UNIVERSAL
    }

    /**
     * Every tool stack in the inventory is put on the passed item's cooldown, so switching tools
     * does not skip it.
     */
    default void setCooldown(EntityPlayer player, IToolItem item){
        CooldownTracker cdTracker = player.func_184811_cZ();

        // Walks every inventory slot by index; the tracker keys cooldowns by item, so several
        // stacks of one tool just reset the same entry.
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack itemstack = player.field_71071_by.func_70301_a(i);

            if(itemstack.func_77973_b() instanceof IToolItem)
                cdTracker.func_185145_a(itemstack.func_77973_b(), item.itemCooldownUse());
        }
    }

    default boolean hasCooldown(EntityPlayer player, IToolItem item){
        CooldownTracker cdTracker = player.func_184811_cZ();

        // The cast needs the implementer to be an Item; any other implementation throws
        // ClassCastException here.
        return cdTracker.func_185141_a((Item)item);
    }

}
