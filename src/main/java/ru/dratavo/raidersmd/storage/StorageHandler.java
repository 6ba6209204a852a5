/*
 * Keeps per-player recipe lists, per-player positions and per-block counts in static maps, and
 * converts them to and from NBT. readFromNBT replaces all three maps from a compound, and
 * writeToNBT writes them back under the keys "raidersmd" and "raidersmd_res". Recipes are saved by
 * name and looked up in InitRecipes.STRINGRECIPES, so that map must be filled before loading.
 */
package ru.dratavo.raidersmd.storage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.BlockPos;

import ru.dratavo.raidersmd.main.init.InitRecipes;
import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;

public class StorageHandler {

	/**
	 * Keyed by the player's UUID in string form.
	 */
	protected static final Map<String, List<PlayerRecipe>> playerToRecipesMap = new HashMap<>();
	protected static final Map<String, BlockPos> playerToSpawnPosMap = new HashMap<>();
	/**
	 * Keyed by a block's full registry name string, as StorageHelper builds it.
	 */
	protected static final Map<String, Integer> oreCount = new HashMap<>();
	public static void readFromNBT(NBTTagCompound nbt) {
		playerToRecipesMap.clear();
		playerToSpawnPosMap.clear();
		oreCount.clear();
		// Any exception stops reading where it happens, and the maps keep whatever was loaded
		// before it.
		try {
			for (NBTBase nbtBase : nbt.func_150295_c("raidersmd", 10)) {
				NBTTagCompound playerTag = (NBTTagCompound) nbtBase;
				String playerUUID = playerTag.func_74779_i("Player UUID");
				long spawnPos = playerTag.func_74763_f("SpawnPos");
				// A stored value of 0 is treated as no position, so a position that encodes to 0
				// is not restored.
				if (spawnPos != 0) {
					playerToSpawnPosMap.put(playerUUID, BlockPos.func_177969_a(spawnPos));
				}
				NBTTagList recipesTag = playerTag.func_150295_c("Recipe List", 10);
				// A player with an empty recipe list is left out of playerToRecipesMap, so at
				// their next login StorageEvents gives them the default recipes again.
				if (recipesTag.func_74745_c() == 0) {
					continue;
				}
				readRecipes(playerTag, playerUUID);
			}
			// Every compound in this list is merged into oreCount; if a block name appears more
			// than once, its last value is kept.
			for (NBTBase nbtBase : nbt.func_150295_c("raidersmd_res", 10)) {
				NBTTagCompound blockTag = (NBTTagCompound) nbtBase;
				Iterator<String> blockIterator = blockTag.func_150296_c().iterator();
				while (blockIterator.hasNext()) {
					String block = blockIterator.next();
					oreCount.put(block, blockTag.func_74762_e(block));
				}
			}
		} catch (Exception e) {
		}
	}

	private static void readRecipes(NBTTagCompound playerTag, String playerUUID) {
		Iterator<NBTBase> recipeTagListIterator = playerTag.func_150295_c("Recipe List", 10).iterator();
		List<PlayerRecipe> recipeList = new ArrayList<PlayerRecipe>();
		while (recipeTagListIterator.hasNext()) {
			NBTTagCompound recipeTag = (NBTTagCompound) recipeTagListIterator.next();
			String recipeStr = recipeTag.func_74779_i("recipe");
			PlayerRecipe recipe = InitRecipes.STRINGRECIPES.get(recipeStr);
			// A name that no longer names a recipe (a script removed it) is skipped.
			if (recipe != null) recipeList.add(recipe);
		}
		playerToRecipesMap.put(playerUUID, recipeList);
	}

	public static NBTTagCompound writeToNBT(NBTTagCompound compound) {
		NBTTagList tagList = new NBTTagList();
		// Only players with a recipe list are written, so a position stored for a player without
		// one is not saved.
		for (String playerUUID : playerToRecipesMap.keySet()) {
			NBTTagCompound playerTag = new NBTTagCompound();
			playerTag.func_74778_a("Player UUID", playerUUID);
			if (playerToSpawnPosMap.containsKey(playerUUID)) {
				playerTag.func_74772_a("SpawnPos", playerToSpawnPosMap.get(playerUUID).func_177986_g());
			}
			playerTag.func_74782_a("Recipe List", writeRecipes(playerUUID));
			tagList.func_74742_a(playerTag);
		}
		compound.func_74782_a("raidersmd", tagList);
		
		// One compound holding every count is always written, even when oreCount is empty.
		tagList = new NBTTagList();
			NBTTagCompound blockTag = new NBTTagCompound();
				for (String block : oreCount.keySet()) {
					blockTag.func_74768_a(block, oreCount.get(block));
				}
				tagList.func_74742_a(blockTag);
		compound.func_74782_a("raidersmd_res", tagList);
		return compound;
	}

	private static NBTTagList writeRecipes(String playerUUID) {
		NBTTagList recipeListTag = new NBTTagList();
		for (PlayerRecipe recipe : playerToRecipesMap.get(playerUUID)) {
			NBTTagCompound recipeTag = new NBTTagCompound();
			recipeTag.func_74778_a("recipe", recipe.getName());
			recipeListTag.func_74742_a(recipeTag);
		}
		return recipeListTag;
	}
}
