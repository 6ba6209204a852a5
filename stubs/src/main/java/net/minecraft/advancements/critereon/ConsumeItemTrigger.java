// Stand-in for Minecraft's ConsumeItemTrigger: a player used up an item (no advancement listens here).
package net.minecraft.advancements.critereon;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class ConsumeItemTrigger {
    public void func_193148_a(EntityPlayerMP player, ItemStack item) { }
}
