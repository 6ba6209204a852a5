/*
 * When a player logs in without a stored recipe list, gives them a new list of the recipes in
 * InitRecipes.RECIPES that are marked as default research. The static data field must be set
 * before any login, because the handler calls data.addPlayer.
 */
package ru.dratavo.raidersmd.storage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import ru.dratavo.raidersmd.main.init.InitRecipes;
import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;

@Mod.EventBusSubscriber(modid = "raidersmd")
public class StorageEvents {

    public static EntityPlayerRecipesManager data;

    /**
     * Highest priority lets the player's entry exist before lower-priority handlers of the same
     * login event run.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void playerLogIn(PlayerEvent.PlayerLoggedInEvent event) {
    	EntityPlayer player = event.player;
    	// A player already in the map, whether loaded from the save or added at an earlier login,
    	// keeps their list unchanged.
    	if (StorageHelper.getRecipes().containsKey(player.func_110124_au().toString())) {
    		return;
    	}
    	List<PlayerRecipe> recipes = new ArrayList<PlayerRecipe>();
    	for (PlayerRecipe recipe : InitRecipes.RECIPES) {
    		if (recipe.isDefaultResearch()) {
    			recipes.add(recipe);
    		}
    	}
    	data.addPlayer(player.func_110124_au().toString(), recipes);
    }
    
    
    @SubscribeEvent
    public static void playerEntityConstructing(EntityEvent.EntityConstructing event) {
        if(!(event.getEntity() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getEntity();
    }
}
