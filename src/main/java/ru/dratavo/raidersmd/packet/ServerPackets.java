/*
 * Sends server-to-client messages on the "raidersmd" channel, one packet per call. Id 1 carries
 * the active recipe names, id 2 a timer divided by 20, id 3 a notification string and id 4 the
 * researched recipe names.
 */
package ru.dratavo.raidersmd.packet;

import codechicken.lib.packet.PacketCustom;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;

public class ServerPackets {

    private static PacketCustom createPacket(int type) {
        return new PacketCustom("raidersmd", type);
    }
    
    public static void sendActiveRecipesList(EntityPlayer player, List<PlayerRecipe> list) {
    	// Each name is followed by a comma, so ["a", "b"] becomes "a,b," and an empty list sends
    	// "".
    	String names = "";
    	for (PlayerRecipe rec : list) {
    		names += rec.getName() + ",";
    	}
    	createPacket(1).writeString(names).sendToPlayer(player);
    }
    
    public static void sendCraftTime(EntityPlayer player, int craftTimer) {
    	// Integer division drops the remainder: 59 becomes 2 and 19 becomes 0.
    	createPacket(2).writeInt(craftTimer/20).sendToPlayer(player);
    }
    
    public static void updateCraft(EntityPlayer player, int craftTimer) {
    	createPacket(2).writeInt(craftTimer/20).sendToPlayer(player);
    }
    
    /**
     * Id 3 carries a string, "name,true" or "name,false".
     */
    public static void sendNotifiRecipe(EntityPlayer player, String str) {
    	createPacket(3).writeString(str).sendToPlayer(player);
    }
    
    public static void sendPlayerResearch(EntityPlayer player, List<PlayerRecipe> research) {
    	String researchStr = "";
    	for (PlayerRecipe recipe : research) {
    		researchStr += recipe.getName()+",";
    	}
    	createPacket(4).writeString(researchStr).sendToPlayer(player);
    }
}
