/*
 * Handles client-to-server packets by type number. Type 1 crafts a recipe named by the client for
 * the sending player. Type 2 makes the server send back the player's active recipe list, which
 * ClientPacketHandler's type 1 then applies. Any other type is ignored.
 */
package ru.dratavo.raidersmd.handlers;

import codechicken.lib.packet.ICustomPacketHandler;
import codechicken.lib.packet.PacketCustom;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.INetHandlerPlayServer;

import ru.dratavo.raidersmd.main.init.InitRecipes;
import ru.dratavo.raidersmd.packet.ServerPackets;
import ru.dratavo.raidersmd.util.PlayerUtils;
import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;

public class ServerPacketHandler implements ICustomPacketHandler.IServerPacketHandler {

    @Override
    public void handlePacket(PacketCustom packetCustom, EntityPlayerMP player, INetHandlerPlayServer iNetHandlerPlayServer) {
        switch (packetCustom.getType()) {
            case 1:
                // craft request for a recipe given by name
                String recipeStr = packetCustom.readString();
                // Unknown recipe names end handling silently, so a bad name sends nothing back to
                // the client.
                if (!InitRecipes.STRINGRECIPES.containsKey(recipeStr))
                    return;
                PlayerRecipe recipe = InitRecipes.STRINGRECIPES.get(recipeStr);
                PlayerUtils.craftItem(player, recipe);
                break;
            case 2:
                // request for the player's active recipe list
                List<PlayerRecipe> list = PlayerUtils.getActiveRecipesList(player);
                ServerPackets.sendActiveRecipesList(player, list);
                break;
        }
    }
}
