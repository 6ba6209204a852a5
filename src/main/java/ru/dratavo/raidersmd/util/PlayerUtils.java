/*
 * Server-side helpers for the mod's survival rules: checking where a shelter block may go,
 * unlocking and crafting player recipes, and taking items from a player's inventory. craftItem
 * ties these together. It checks that the recipe is unlocked in storage and that a crafting table
 * of high enough tier is nearby, then takes the components through pickUpItemStack. It then
 * appends the recipe to the queue kept in the player's entity NBT under "Turn Recipe List" and
 * sends that queue to the client. getActiveRecipesList and setActiveRecipesList read and write
 * that tag, so a change to its shape must be made in both.
 */
package ru.dratavo.raidersmd.util;

import com.daposeidonguy.teamsmod.common.storage.StorageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

import ru.dratavo.raidersmd.block.BlockCraftingtable;
import ru.dratavo.raidersmd.block.IShelterBlock;
import ru.dratavo.raidersmd.block.tile.TileEntityShelter;
import ru.dratavo.raidersmd.interfaces.IResourceBlock;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.init.InitRecipes;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.packet.ServerPackets;
import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;

public class PlayerUtils {
	public static boolean canPlaceBlockShelter(World world, BlockPos pos) {
		return canPlaceBlockShelter(null, world, pos);
	}


	/**
	 * Returns true only if three checks pass: the player is in a team, the scanned cube holds no
	 * renewable resource block and no shelter owned by another team, and a ground block of one of
	 * five types lies in the column below. Each refusal on the first two checks sends the player a
	 * translated status message.
	 */
	public static boolean canPlaceBlockShelter(EntityPlayer player, World world, BlockPos pos) {

		if (!StorageHelper.isPlayerInTeam(player.func_110124_au())) {
			player.func_146105_b(new TextComponentTranslation("shelterblock.error.notplayerteam"), true);
			return false;
		}


		// Scans a cube of banBuildRadius + 1 blocks per side around pos; with banBuildRadius 10
		// the x offset runs from +5 down to -5, and y and z run from -5 to +5. An odd radius
		// shifts the cube by one block, e.g. 5 gives +2..-3 in x and -2..+3 in y and z.
		for (int x = 0; x <= ConfigMD.banBuildRadius; x++) {
			for (int y = 0; y <= ConfigMD.banBuildRadius; y++) {
				for (int z = 0; z <= ConfigMD.banBuildRadius; z++) {
					BlockPos scanPos = new BlockPos(pos.func_177958_n() + ConfigMD.banBuildRadius / 2 - x,
							pos.func_177956_o() - ConfigMD.banBuildRadius / 2 + y,
							pos.func_177952_p() - ConfigMD.banBuildRadius / 2 + z);
					if (world.func_180495_p(scanPos).func_177230_c() instanceof IResourceBlock &&
							((IResourceBlock) world.func_180495_p(scanPos).func_177230_c()).isRenewable()) {
						player.func_146105_b(new TextComponentTranslation("shelterblock.error.nearbyresblock"), true);
						return false;
					}


					if (world.func_180495_p(scanPos).func_177230_c() instanceof IShelterBlock) {
						// The cast requires every IShelterBlock position to hold a
						// TileEntityShelter.
						TileEntityShelter tile = (TileEntityShelter) world.func_175625_s(scanPos);
						// The nearby owner's team is compared with the player's team, and a
						// mismatch blocks the placement. An unclaimed door has no owner yet.
						if (tile.getOwner() != null && !StorageHelper.getTeam(tile.getOwner()).equals(StorageHelper.getTeam(player.func_110124_au()))) {
							player.func_146105_b(new TextComponentTranslation("shelterblock.error.nearbystrangerbase"), true);
							return false;
						}


					}
				}
			}
		}

		boolean foundGround = false;
		// Checks pos and the 20 blocks under it; the loop does not stop at a match, so one ground
		// block anywhere in that column is enough.
		for (int y = 0; y < 21; y++) {
			BlockPos newPos = new BlockPos(pos.func_177958_n(), pos.func_177956_o() - y, pos.func_177952_p());
			Block block = world.func_180495_p(newPos).func_177230_c();
			if (block == Blocks.field_150349_c || block == Blocks.field_150351_n || block == Blocks.field_150346_d || block == Blocks.field_150348_b || block == Blocks.field_150354_m)
				foundGround = true;
		}

		if (foundGround) {
			return true;
		}

		return false;
	}


	/**
	 * Storage keys recipe entries by the UUID string, and a player with no entry is refused, so
	 * the entry must exist before recipes can be added.
	 */
	public static boolean addPlayerRecipe(EntityPlayer player, PlayerRecipe recipe) {
		if (!ru.dratavo.raidersmd.storage.StorageHelper.getRecipes().containsKey(player.func_110124_au().toString()))
			return false;

		return ru.dratavo.raidersmd.storage.StorageHelper.addPlayerRecipe(player.func_110124_au(), recipe);
	}

	/**
	 * The blueprint carries only the recipe name under "recipe", the same key used for entries of
	 * the active recipe list.
	 */
	public static ItemStack createBlueprint(PlayerRecipe recipe) {
		ItemStack blueprint = new ItemStack(InitItems.BLUEPRINT);
		NBTTagCompound tagCompound = new NBTTagCompound();

		tagCompound.func_74778_a("recipe", recipe.getName());

		blueprint.func_77982_d(tagCompound);

		return blueprint;
	}

	public static boolean craftItem(EntityPlayer player, PlayerRecipe recipe) {

		ItemStack[] components = recipe.getComponents();

		// A null list means the player has no storage entry, and crafting is refused.
		List<PlayerRecipe> recipes = ru.dratavo.raidersmd.storage.StorageHelper.getPlayerRecipes(player.func_110124_au().toString());

		if (recipes != null) {

			// Default-research recipes need no unlocking; others must be in the player's stored
			// list, matched through the recipe's equals.
			if (recipe.isDefaultResearch() || recipes.contains(recipe)) {
				// Tier 0 recipes skip the table search. Otherwise the highest tier of any
				// BlockCraftingtable in the 3x3x3 cube centred on the player's block must reach
				// the recipe tier: with tables of tier 1 and 3 nearby, a tier 2 recipe passes and
				// a tier 4 one fails.
				if (recipe.getTier() != 0) {


					int tier = 0;

					for (int x = 0; x < 3; x++) {
						for (int y = 0; y < 3; y++) {
							for (int z = 0; z < 3; z++) {
								BlockPos playerPos = player.func_180425_c();
								BlockPos pos = new BlockPos(playerPos.func_177958_n() + x - 1, playerPos.func_177956_o() + y - 1, playerPos.func_177952_p() + z - 1);

								if (player.field_70170_p.func_180495_p(pos).func_177230_c() instanceof BlockCraftingtable) {
									if (tier < ((BlockCraftingtable) player.field_70170_p.func_180495_p(pos).func_177230_c()).getTier())
										tier = ((BlockCraftingtable) player.field_70170_p.func_180495_p(pos).func_177230_c()).getTier();
								}
							}
						}
					}

					if (recipe.getTier() > tier)
						return false;
				}

				// Items are taken only after every check passes, and the queue is updated and
				// synced only when they were taken.
				if (pickUpItemStack(player, components)) {
					addActiveRecipeToList(player, recipe);

					ServerPackets.sendActiveRecipesList(player, getActiveRecipesList(player));
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Reads the whole NBT list, appends, and writes it all back; adding the same recipe twice
	 * keeps both entries.
	 */
	public static void addActiveRecipeToList(EntityPlayer player, PlayerRecipe recipe) {
		List<PlayerRecipe> recipes = getActiveRecipesList(player);
		recipes.add(recipe);
		setActiveRecipesList(player, recipes);
	}

	/**
	 * Entries are read as compound tags (NBT type 10) holding a recipe name. When the tag is
	 * missing an empty list is stored, so later calls find it.
	 */
	public static List<PlayerRecipe> getActiveRecipesList(EntityPlayer player) {
		List<PlayerRecipe> recipeList = new ArrayList<>();
		NBTTagCompound playerTag = player.getEntityData();

		if (playerTag.func_74764_b("Turn Recipe List")) {
			NBTTagList turnRecipesNBT = playerTag.func_150295_c("Turn Recipe List",10);
			Iterator<NBTBase> turnRecipesIterator = turnRecipesNBT.iterator();
			while(turnRecipesIterator.hasNext()) {
				NBTTagCompound turnRecipesTag = (NBTTagCompound)turnRecipesIterator.next();
				// Names not found in STRINGRECIPES are skipped, as the client's list does.
				if (InitRecipes.STRINGRECIPES.containsKey(turnRecipesTag.func_74779_i("recipe")))
					recipeList.add(InitRecipes.STRINGRECIPES.get(turnRecipesTag.func_74779_i("recipe")));
			}
		} else {
			NBTTagList turnRecipesNBT = new NBTTagList();
			playerTag.func_74782_a("Turn Recipe List",turnRecipesNBT);
		}

		return recipeList;
	}

	/**
	 * Replaces the stored list entirely, writing entries in the given order.
	 */
	public static void setActiveRecipesList(EntityPlayer player, List<PlayerRecipe> recipes) {
		NBTTagCompound playerTag = player.getEntityData();

		NBTTagList turnRecipesTag = new NBTTagList();

		for (PlayerRecipe recipe : recipes) {
			NBTTagCompound recipeTag = new NBTTagCompound();
			recipeTag.func_74778_a("recipe", recipe.getName());
			turnRecipesTag.func_74742_a(recipeTag);
		}
		playerTag.func_74782_a("Turn Recipe List", turnRecipesTag);
	}

	//Checks if player has all itemstacks from input
	public static boolean hasItemStack(EntityPlayer player, ItemStack[] stacks) {
		// Counts are keyed by Item only, so stacks differing in metadata or NBT count as one item.
		// Repeated items in stacks are summed: 4 and 3 of one item need 7.
		HashMap<Item, Integer> hasResources = new HashMap<Item, Integer>();
		HashMap<Item, Integer> needResources = new HashMap<Item, Integer>();

		for (int i = 0; i < stacks.length; i++) {
			hasResources.put(stacks[i].func_77973_b(), 0);
			if (needResources.containsKey(stacks[i].func_77973_b()))
				needResources.replace(stacks[i].func_77973_b(), needResources.get(stacks[i].func_77973_b()) + stacks[i].func_190916_E());
			else
				needResources.put(stacks[i].func_77973_b(), stacks[i].func_190916_E());
		}

		for (int j = 0; j < player.field_71071_by.func_70302_i_(); j++) {
			ItemStack itemstack = player.field_71071_by.func_70301_a(j);

			if (hasResources.containsKey(itemstack.func_77973_b())) hasResources.replace(itemstack.func_77973_b(), hasResources.get(itemstack.func_77973_b()) + itemstack.func_190916_E());
		}

		// Any item short of its summed need makes the call return false.
		for (int i = 0; i < stacks.length; i++) {
			if (hasResources.get(stacks[i].func_77973_b()) < needResources.get(stacks[i].func_77973_b()))
				return false;
		}

		for (int j = 0; j < player.field_71071_by.func_70302_i_(); j++) {
			ItemStack itemstack = player.field_71071_by.func_70301_a(j);
			Item item = itemstack.func_77973_b();

			if (needResources.containsKey(item)) {
				int hasCount = itemstack.func_190916_E();
				int needCount = needResources.get(item);

				if (hasCount >= needCount)
					needResources.remove(item);
				else
					needResources.replace(item, needCount - hasCount);
			}
		}

		return true;
	}

	public static boolean hasItemStack(EntityPlayer player, ItemStack stack) {
		return hasItemStack(player, new ItemStack[]{stack});
	}

	//Checks if player has all itemstacks from input, pick up all of them
	public static boolean pickUpItemStack(EntityPlayer player, ItemStack[] stacks) {
		HashMap<Item, Integer> hasResources = new HashMap<Item, Integer>();
		HashMap<Item, Integer> needResources = new HashMap<Item, Integer>();

		for (int i = 0; i < stacks.length; i++) {
			hasResources.put(stacks[i].func_77973_b(), 0);
			if (needResources.containsKey(stacks[i].func_77973_b()))
				needResources.replace(stacks[i].func_77973_b(), needResources.get(stacks[i].func_77973_b()) + stacks[i].func_190916_E());
			else
				needResources.put(stacks[i].func_77973_b(), stacks[i].func_190916_E());
		}

		for (int j = 0; j < player.field_71071_by.func_70302_i_(); j++) {
			ItemStack itemstack = player.field_71071_by.func_70301_a(j);

			if (hasResources.containsKey(itemstack.func_77973_b())) hasResources.replace(itemstack.func_77973_b(), hasResources.get(itemstack.func_77973_b()) + itemstack.func_190916_E());
		}

		// The full check ends before any slot is changed, so a failed call leaves the inventory
		// untouched.
		for (int i = 0; i < stacks.length; i++) {
			if (hasResources.get(stacks[i].func_77973_b()) < needResources.get(stacks[i].func_77973_b()))
				return false;
		}

		// Removal walks slots in index order: needing 7 with 5 in slot 0 and 10 in slot 2 empties
		// slot 0, leaves 2 still needed, and shrinks slot 2 to 8.
		for (int j = 0; j < player.field_71071_by.func_70302_i_(); j++) {
			ItemStack itemstack = player.field_71071_by.func_70301_a(j);
			Item item = itemstack.func_77973_b();

			if (needResources.containsKey(item)) {
				int hasCount = itemstack.func_190916_E();
				int needCount = needResources.get(item);

				if (hasCount >= needCount) {
					needResources.remove(item);
					itemstack.func_190918_g(needCount);
				} else {
					needResources.replace(item, needCount - hasCount);
					itemstack.func_190918_g(hasCount);
				}
			}
		}
		return true;
	}

	public static boolean pickUpItemStack(EntityPlayer player, ItemStack stack) {
		return pickUpItemStack(player, new ItemStack[]{stack});
	}

}
