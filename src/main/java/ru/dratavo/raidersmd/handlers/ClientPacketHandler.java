/*
 * Handles server-to-client packets by type number, writing the results into static state that the
 * GUI reads. Type 1 replaces GuiCraft's active recipe list. Type 2 sets the craft time. Type 3
 * queues a research notification on the HUD. Type 4 replaces the research list that RecipeButton
 * checks on each draw. Recipe names are turned into recipes through InitRecipes.STRINGRECIPES, and
 * unknown names are dropped in types 1 and 4.
 */
package ru.dratavo.raidersmd.handlers;

import codechicken.lib.packet.ICustomPacketHandler;
import codechicken.lib.packet.PacketCustom;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.play.INetHandlerPlayClient;

import ru.dratavo.raidersmd.events.RenderHUD;
import ru.dratavo.raidersmd.gui.GuiCraft;
import ru.dratavo.raidersmd.main.init.InitRecipes;
import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;

public class ClientPacketHandler implements ICustomPacketHandler.IClientPacketHandler {
    /**
     * Replaced as a whole by type 4, never modified in place; code holding an earlier reference
     * keeps seeing the old list.
     */
    public static List<PlayerRecipe> researchList = new ArrayList<>();

    @Override
    public void handlePacket(PacketCustom packetCustom, Minecraft minecraft, INetHandlerPlayClient iNetHandlerPlayClient) {
        switch (packetCustom.getType()) {
            case 1:
                String[] recipeNames = packetCustom.readString().split(",");
                // The old list is emptied before the new one is assigned, so anyone still holding
                // the previous reference sees it empty.
                GuiCraft.activeRecipesList.clear();
                GuiCraft.activeRecipesList = new ArrayList<>();
                // At most the first nine names are used, and unknown ones are skipped: "a,b,x"
                // with x unknown gives two recipes, and twelve names give at most nine.
                for (int i = 0; i < 9; i++) {
                    if (i >= recipeNames.length) {
                        break;
                    }
                    if (InitRecipes.STRINGRECIPES.containsKey(recipeNames[i])) {
                        GuiCraft.activeRecipesList.add(InitRecipes.STRINGRECIPES.get(recipeNames[i]));
                    }
                }
                break;
            case 2:
                GuiCraft.craftTime = packetCustom.readInt();
                break;
            case 3:
                try {
                    String packetInfo = packetCustom.readString();
                    // Payload is "name,flag"; only the exact text "true" counts as studied. A
                    // payload with no comma throws, and the catch below logs it.
                    boolean studied = packetInfo.split(",")[1].equals("true");
                    PlayerRecipe recipe = InitRecipes.STRINGRECIPES.get(packetInfo.split(",")[0]);
                    RenderHUD.addRecipeNotifi(studied, recipe);
                    break;
                } catch (Exception e) {
                    System.out.println("fail convert");
                    break;
                }
            case 4:
                // Built into a local list first and assigned only once complete, so RecipeButton
                // never reads a half-filled list.
                List<PlayerRecipe> researchList = new ArrayList<>();
                String packetInfo = packetCustom.readString();
                for (String recipe : packetInfo.split(",")) {
                    if (InitRecipes.STRINGRECIPES.containsKey(recipe)) {
                        researchList.add(InitRecipes.STRINGRECIPES.get(recipe));
                    }
                }
                ClientPacketHandler.researchList = researchList;
                break;
        }
    }
}
