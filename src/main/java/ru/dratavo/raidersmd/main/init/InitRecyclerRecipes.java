/*
 * Defines the recycler's recipe table as static constants. Each RecyclerRecipe pairs an item with
 * an array of item stacks, and each stack has an item and a count. A list and a map keyed by Item
 * are created before any recipe. Every value is built once, when the class first loads. That load
 * also loads InitItems and InitBlocks, because the recipes read their fields.
 */
package ru.dratavo.raidersmd.main.init;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.util.recipe.RecyclerRecipe;

public class InitRecyclerRecipes {
	/**
	 * Static fields initialize top to bottom, so this list and the map below already exist when
	 * each recipe constructor runs.
	 */
	public static final List<RecyclerRecipe> RECYCLERRECIPES = new ArrayList<>();
	public static final HashMap<Item, RecyclerRecipe>ITEMRECYCLERRECIPES = new HashMap<>();
	/**
	 * Stacks carry counts: this recipe lists 8 scrap, 16 iron and 12 steel, three stacks in total.
	 */
	public static final RecyclerRecipe COMPUTERPARTS = new RecyclerRecipe(InitItems.COMPUTERPARTS, new ItemStack[] {new ItemStack(InitItems.SCRAP, 8), new 			ItemStack(InitItems.IRON, 16), new ItemStack(InitItems.STEEL, 12)});
	public static final RecyclerRecipe ELECTRONICS = new RecyclerRecipe(InitItems.ELECTRONICS, new ItemStack[] {new ItemStack(InitItems.SCRAP, 4), new 			ItemStack(InitItems.STEEL, 6)});
	public static final RecyclerRecipe MECHANISMPARTS = new RecyclerRecipe(InitItems.MECHANISMPARTS, new ItemStack[] {new ItemStack(InitItems.SCRAP, 4), new 		ItemStack(InitItems.STEEL, 10), new ItemStack(InitItems.IRON, 8)});
	
	public static final RecyclerRecipe SMOOTHBOREBARREL = new RecyclerRecipe(InitItems.SMOOTHBOREBARREL, new ItemStack[] {new ItemStack(InitItems.SCRAP, 2), 		new ItemStack(InitItems.IRON, 16)});
	public static final RecyclerRecipe RIFLEDBARREL = new RecyclerRecipe(InitItems.RIFLEDBARREL, new ItemStack[] {new ItemStack(InitItems.SCRAP, 2), new 			ItemStack(InitItems.STEEL, 8)});
	
	public static final RecyclerRecipe GUNBODY = new RecyclerRecipe(InitItems.GUNBODY, new ItemStack[] {new ItemStack(InitItems.SCRAP, 4), new 				ItemStack(InitItems.IRON, 12)});
	public static final RecyclerRecipe SHOTGUNBODY = new RecyclerRecipe(InitItems.SHOTGUNBODY, new ItemStack[] {new ItemStack(InitItems.SCRAP, 6), new 			ItemStack(InitItems.IRON, 6)});
	public static final RecyclerRecipe AUTOMATICRIFLEBODY = new RecyclerRecipe(InitItems.AUTOMATICRIFLEBODY, new ItemStack[] {new ItemStack(InitItems.SCRAP, 8), 
			new ItemStack(InitItems.STEEL, 10)});
	public static final RecyclerRecipe RIFLEBODY = new RecyclerRecipe(InitItems.RIFLEBODY, new ItemStack[] {new ItemStack(InitItems.SCRAP, 7), new 			ItemStack(InitItems.STEEL, 8)});
	
	public static final RecyclerRecipe PIPE = new RecyclerRecipe(InitItems.PIPE, new ItemStack[] {new ItemStack(InitItems.SCRAP, 2), new 					ItemStack(InitItems.IRON, 12)});
	/**
	 * The only recipe built from a block: Item.func_150898_a gives its Item form, and it lists 3
	 * explosive plus 1 computer parts.
	 */
	public static final RecyclerRecipe EXPLOSIVEC4 = new RecyclerRecipe(Item.func_150898_a(InitBlocks.EXPLOSIVEC4), new ItemStack[] {new ItemStack(InitItems.EXPLOSIVE, 3), new ItemStack(InitItems.COMPUTERPARTS, 1)});
}
