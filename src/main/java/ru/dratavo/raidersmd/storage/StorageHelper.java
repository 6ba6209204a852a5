/*
 * Gives other code access to StorageHandler's shared maps: player recipe lists, player positions
 * and resource block counts. Methods that take a UUID first turn it into its string form, which
 * matches the keys used on load. The getters return the live map and lists, so changes made
 * through them change the stored data.
 */
package ru.dratavo.raidersmd.storage;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;

import ru.dratavo.raidersmd.interfaces.IResourceBlock;
import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;

public class StorageHelper {

	public static Map<String, List<PlayerRecipe>> getRecipes() {
		return StorageHandler.playerToRecipesMap;
	}
	
	public static List<PlayerRecipe> getPlayerRecipes(String playerUUID) {
		return StorageHandler.playerToRecipesMap.get(playerUUID);
	}
	
	public static List<PlayerRecipe> getPlayerRecipes(UUID playerUUID) {
		return getPlayerRecipes(playerUUID.toString());
	}
	
	public static boolean addPlayerRecipe(String playerUUID, PlayerRecipe recipe) {
		// The player must already have a list; if the list already holds the recipe, checked with
		// equals, the method returns false and adds nothing.
		if (StorageHandler.playerToRecipesMap.get(playerUUID).contains(recipe)) {
			return false;
		}
		StorageHandler.playerToRecipesMap.get(playerUUID).add(recipe);	
		return true;
	}
	
	public static boolean addPlayerRecipe(UUID playerUUID, PlayerRecipe recipe) {
		return addPlayerRecipe(playerUUID.toString(), recipe);
	}
	
	public static BlockPos getPlayerSleepingBag(UUID playerUUID) {
		if (StorageHandler.playerToSpawnPosMap.containsKey(playerUUID.toString()))
			return StorageHandler.playerToSpawnPosMap.get(playerUUID.toString());
		// Null means no position is stored for this player.
		return null;
	}
	
	public static void delPlayerSleepingBag(String playerUUID) {
		if (StorageHandler.playerToSpawnPosMap.containsKey(playerUUID)) {
			StorageHandler.playerToSpawnPosMap.remove(playerUUID);
		}
	}
	
	/**
	 * Both branches end with pos stored for the UUID, replacing any earlier value.
	 */
	public static void addPlayerSleepingBag(String playerUUID, BlockPos pos) {
		if (StorageHandler.playerToSpawnPosMap.containsKey(playerUUID)) {
			StorageHandler.playerToSpawnPosMap.replace(playerUUID, pos);
		} else {
			StorageHandler.playerToSpawnPosMap.put(playerUUID, pos);
		}
	}
	
	public static int subtractBlockCount(Block block) {
		return subtractBlockCount(block, 1);
	}
	
	public static int addBlockCount(Block block) {
		return addBlockCount(block, 1);
	}
	
	public static int subtractBlockCount(Block block, int count) {
		// Blocks that don't implement IResourceBlock are never counted and always give 0.
		if (!(block instanceof IResourceBlock)) {
			return 0;
		}
		String name = block.getRegistryName().toString();
		if (StorageHandler.oreCount.containsKey(name)) {
			int oreCount = StorageHandler.oreCount.get(name) - count;
			// A result below zero leaves the stored count unchanged: a stored 2 minus 5 returns 0,
			// and 2 stays stored.
			if (oreCount < 0) {
				return 0;
			}
			StorageHandler.oreCount.replace(name, oreCount);
			return oreCount;
		}
		// A block seen for the first time starts at 0, whatever count was asked for.
		StorageHandler.oreCount.put(name, 0);
		return 0;
	}
	
	public static int addBlockCount(Block block, int count) {
		if (!(block instanceof IResourceBlock)) {
			return 0;
		}
		String name = block.getRegistryName().toString();
		if (StorageHandler.oreCount.containsKey(name)) {
			// For example, a stored 3 plus 2 stores and returns 5.
			int oreCount = StorageHandler.oreCount.get(name) + count;
			StorageHandler.oreCount.replace(name, oreCount);
			return oreCount;
		}
		StorageHandler.oreCount.put(name, count);
		return count;
	}
	
	public static int getBlockCount(Block block) {
		if (!(block instanceof IResourceBlock)) {
			return 0;
		}
		String name = block.getRegistryName().toString();
		if (StorageHandler.oreCount.containsKey(name)) {
			return StorageHandler.oreCount.get(name);
		}
		return 0;
	}
	
}
