/*
 * Defines the recycler's breakdown table as static constants. Each RecyclerRecipe pairs one input
 * item with an array of output stacks. A list and an item-keyed map are declared alongside it for
 * holding recipes. All values are built once, when the class is first loaded.
 */
package ru.dratavo.raidersmd.util;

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
	 * Both collections are declared above the recipes, so Java's top-down static initialization
	 * has already created them by the time any recipe constructor runs.
	 */
	public static final List<RecyclerRecipe> RECYCLERRECIPES = new ArrayList<RecyclerRecipe>();
	public static final HashMap<Item, RecyclerRecipe> ITEMRECYCLERRECIPES = new HashMap<Item, RecyclerRecipe>();
	
	/**
	 * The second ItemStack argument is the stack size, so this recipe yields 8 scrap, 16 iron and
	 * 12 steel, 36 items in all from one input.
	 */
	public static final RecyclerRecipe COMPUTERPARTS =
    		new RecyclerRecipe(InitItems.COMPUTERPARTS, new ItemStack[] {new ItemStack(InitItems.SCRAP, 8), new ItemStack(InitItems.IRON, 16), new ItemStack(InitItems.STEEL, 12)});
    public static final RecyclerRecipe ELECTRONICS =
    		new RecyclerRecipe(InitItems.ELECTRONICS, new ItemStack[] {new ItemStack(InitItems.SCRAP, 4), new ItemStack(InitItems.STEEL, 6)});
    
    public static final RecyclerRecipe MECHANISMPARTS =
    		new RecyclerRecipe(InitItems.MECHANISMPARTS, new ItemStack[] {new ItemStack(InitItems.SCRAP, 4), new ItemStack(InitItems.STEEL, 10), new ItemStack(InitItems.IRON, 8)});
    
    /**
     * The two barrels differ only in metal returned: the smoothbore gives iron, the rifled gives
     * steel.
     */
    public static final RecyclerRecipe SMOOTHBOREBARREL =
    		new RecyclerRecipe(InitItems.SMOOTHBOREBARREL, new ItemStack[] {new ItemStack(InitItems.SCRAP, 2), new ItemStack(InitItems.IRON, 16)});
    public static final RecyclerRecipe RIFLEDBARREL =
    		new RecyclerRecipe(InitItems.RIFLEDBARREL, new ItemStack[] {new ItemStack(InitItems.SCRAP, 2), new ItemStack(InitItems.STEEL, 8)});
    
    public static final RecyclerRecipe GUNBODY =
    		new RecyclerRecipe(InitItems.GUNBODY, new ItemStack[] {new ItemStack(InitItems.SCRAP, 4), new ItemStack(InitItems.IRON, 12)});
    public static final RecyclerRecipe SHOTGUNBODY =
    		new RecyclerRecipe(InitItems.SHOTGUNBODY, new ItemStack[] {new ItemStack(InitItems.SCRAP, 6), new ItemStack(InitItems.IRON, 6)});
    public static final RecyclerRecipe AUTOMATICRIFLEBODY =
    		new RecyclerRecipe(InitItems.AUTOMATICRIFLEBODY, new ItemStack[] {new ItemStack(InitItems.SCRAP, 8), new ItemStack(InitItems.STEEL, 10)});
    public static final RecyclerRecipe RIFLEBODY =
    		new RecyclerRecipe(InitItems.RIFLEBODY, new ItemStack[] {new ItemStack(InitItems.SCRAP, 7), new ItemStack(InitItems.STEEL, 8)});
    
    public static final RecyclerRecipe PIPE =
    		new RecyclerRecipe(InitItems.PIPE, new ItemStack[] {new ItemStack(InitItems.SCRAP, 2), new ItemStack(InitItems.IRON, 12)});
    
    /**
     * The C4 input is a block, so its item form is taken first. One of its outputs is computer
     * parts, which the COMPUTERPARTS recipe above can break down further.
     */
    public static final RecyclerRecipe EXPLOSIVEC4 =
    		new RecyclerRecipe(Item.func_150898_a(InitBlocks.EXPLOSIVEC4), new ItemStack[] {new ItemStack(InitItems.EXPLOSIVE, 3), new ItemStack(InitItems.COMPUTERPARTS, 1)});

}
