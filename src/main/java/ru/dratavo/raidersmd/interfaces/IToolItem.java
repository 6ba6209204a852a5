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
     * The cooldown is set on the passed item only, once for every tool stack in the inventory, so
     * the loop count changes nothing but the number of identical calls.
     */
    default void setCooldown(EntityPlayer player, IToolItem item){
        CooldownTracker cdTracker = player.func_184811_cZ();

        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack itemstack = player.field_71071_by.func_70301_a(i);

            if(itemstack.func_77973_b() instanceof IToolItem)
                cdTracker.func_185145_a((Item)item, item.itemCooldownUse());
        }
    }

    /**
     * Checks only the given item's cooldown, not that of other tools the player carries.
     */
    default boolean hasCooldown(EntityPlayer player, IToolItem item){
        CooldownTracker cdTracker = player.func_184811_cZ();

        return cdTracker.func_185141_a((Item)item);
    }

}
