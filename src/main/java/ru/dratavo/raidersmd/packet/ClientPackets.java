/*
 * Sends two requests to the server on the "raidersmd" channel: id 1 carries the name of a recipe
 * to craft, and id 2 has no payload.
 */
package ru.dratavo.raidersmd.packet;

import codechicken.lib.packet.PacketCustom;

import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;

public class ClientPackets {

    private static PacketCustom createPacket(int type) {
        return new PacketCustom("raidersmd", type);
    }

    public static void craftItem(PlayerRecipe recipe) {
        createPacket(1).writeString(recipe.getName()).sendToServer();
    }

    public static void updateActiveListRecipes() {
        createPacket(2).sendToServer();
    }
	
}
