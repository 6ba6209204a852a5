/*
 * Keeps the player recipes in three static collections: an ordered list, a map by result Item and
 * a map by recipe name. It exposes script methods to clear, add, delete and reorder them.
 * addRecipe converts CraftTweaker stacks to vanilla ItemStacks and builds a CustomRecipe, and
 * nothing else shown here writes new entries into the collections. delRecipe and swapRecipe look a
 * recipe up by name, then act on the list and item map, catching any exception and only logging
 * it. The built-in recipes are static fields, so each is constructed once when the class
 * initializes, after the three collections.
 */
package ru.dratavo.raidersmd.main.init;

import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.MWItems;
import ru.dratavo.raidersmd.util.recipe.CustomRecipe;
import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

/**
 * ZenRegister with ZenClass publishes the class to ZenScript under the given dotted name, so
 * scripts reach these static ZenMethods through that name rather than through the Java package
 * path, which differs from it.
 */
@ZenRegister
@ZenClass("ru.dratavo.raidersmd.util.InitRecipes")
public class InitRecipes
{
    /**
     * Ordered list of recipes; swapRecipe exchanges positions in it and delRecipe removes by
     * equality, so position here is the only ordering these methods maintain.
     */
    public static final List<PlayerRecipe> RECIPES = new ArrayList<>();
    /**
     * Lookup by result Item; a HashMap holds one recipe per key, so two recipes with the same
     * result item cannot both be held here, while the list and the name map can hold both.
     */
    public static final HashMap<Item, PlayerRecipe> ITEMRECIPES = new HashMap<>();
    /**
     * Lookup by recipe name, the key that delRecipe and swapRecipe take; addRecipe only checks it
     * for an existing name.
     */
    public static final HashMap<String, PlayerRecipe> STRINGRECIPES = new HashMap<>();

    /**
     * Empties all three collections at once; the static fields below still reference their
     * CustomRecipe objects, but after this no name or item lookup here finds them.
     */
    @ZenMethod
    public static final void clearRecipes()
    {
        RECIPES.clear();
        ITEMRECIPES.clear();
        STRINGRECIPES.clear();
    }

    /**
     * Script entry point that adds a recipe: result and ingredients arrive as CraftTweaker
     * IItemStacks, time, tier and cost as ints, and isDefaultResearch goes unchanged to the
     * seven-argument CustomRecipe constructor.
     */
    @ZenMethod
    public static final void addRecipe(String name, IItemStack result, IItemStack[] ingredients, int time, int tier, int cost, boolean isDefaultResearch)
    {
        // A name already present is only logged, without an exception attached; the method then
        // goes on and constructs the recipe anyway.
        if(STRINGRECIPES.containsKey(name))
            RaidersMDMain.logger().error("Unexpected error while add recipe: " + name);

        // These conversions run outside the try block, so an exception thrown here reaches the
        // script caller instead of being logged.
        ItemStack resultStack = CraftTweakerMC.getItemStack(result);
        ItemStack[] ingredientStacks = CraftTweakerMC.getItemStacks(ingredients);

        try
        {
            // The new object is not stored, so any effect comes from the constructor; an exception
            // it throws is logged together with its stack trace.
            new CustomRecipe(name, resultStack, ingredientStacks, time, tier, cost, isDefaultResearch);
        }
        catch (Exception e)
        {
            RaidersMDMain.logger().error("Unexpected error while add recipe: " + name, e);
        }
    }

    /**
     * Removes the named recipe from all three collections, reading the name map first because the
     * list and item map need the recipe object, not its name.
     */
    @ZenMethod
    public static final void delRecipe(String name)
    {
        try
        {
            // An unknown name yields null here rather than an exception; the failure then surfaces
            // as a NullPointerException on recipe.getResultItem(), after the name remove has run
            // as a no-op, and the catch turns it into a log line.
            PlayerRecipe recipe = STRINGRECIPES.get(name);
            STRINGRECIPES.remove(name);
            // The item map is keyed by result item; its entry is dropped only while it is this recipe's.
            ITEMRECIPES.remove(recipe.getResultItem(), recipe);
            // List.remove(Object) drops only the first element equal to recipe, so a recipe
            // present twice in the list would keep one copy.
            RECIPES.remove(recipe);
        }
        catch (Exception e)
        {
            // The exception is not passed to the logger, so only the name is recorded, and the
            // same holds for the swap failure below.
            RaidersMDMain.logger().error("Unexpected error while deleting recipe: " + name);
        }
    }

    /**
     * Exchanges the named recipe with whatever sits at newIndex rather than moving it: with
     * RECIPES [a, b, c], swapping a to index 2 gives [c, b, a], and b keeps its place.
     */
    @ZenMethod
    public static final void swapRecipe(String name, int newIndex)
    {
        try {
            PlayerRecipe recipe = STRINGRECIPES.get(name);
            // An unknown name gives null, indexOf returns -1 when the list holds no null, and
            // Collections.swap throws IndexOutOfBoundsException. A newIndex below 0 or at least
            // the list size throws the same way before any element is set, so the list stays
            // unchanged and only the log line below results.
            Collections.swap(RECIPES, RECIPES.indexOf(recipe), newIndex);
        }
        catch (Exception e)
        {
            RaidersMDMain.logger().error("Unexpected error while swapping recipe: " + name);
        }
    }

    /**
     * These constants are built during class initialization, after the three collections above are
     * declared; moving them above line 31 would run the constructors before the lists and maps
     * exist. The argument order is name, result, ingredients, time, tier, cost, and an optional
     * trailing flag that the script method passes on as given.
     */
    public static final CustomRecipe ROCK = new CustomRecipe("rock", new ItemStack(InitItems.ITEMROCK, 1),  new ItemStack[]{new ItemStack(InitItems.STONES, 4)}, 6, 0, 0, true);
    /**
     * ItemStack(item, count) sets the stack size: here 4 plant fiber yield 1 bandage with a time
     * of 6.
     */
    public static final CustomRecipe BANDAGE = new CustomRecipe("bandage", new ItemStack(InitItems.BANDAGE, 1),  new ItemStack[]{new ItemStack(InitItems.PLANTFIBER, 4)}, 6, 0, 0, true);
    /**
     * The result is a vanilla block from net.minecraft.init.Blocks rather than one of this mod's
     * items; 8 wood and 4 plant fiber yield 4 of it.
     */
    public static final CustomRecipe LADDER = new CustomRecipe("ladder", new ItemStack(Blocks.field_150468_ap, 4),  new ItemStack[]{new ItemStack(InitItems.WOOD, 8), new ItemStack(InitItems.PLANTFIBER, 4)}, 10, 0, 0, true);
    /**
     * ItemStack(Block) without a count gives a stack of 1, as do the count-less Item and Block
     * stacks in the results below.
     */
    public static final CustomRecipe CHEST = new CustomRecipe("chest", new ItemStack(Blocks.field_150486_ae),  new ItemStack[]{new ItemStack(InitItems.WOOD, 8), new ItemStack(InitItems.NAILS, 1)}, 10, 0, 0, true);
    public static final CustomRecipe TORCH = new CustomRecipe("torch", new ItemStack(Blocks.field_150478_aa),  new ItemStack[]{new ItemStack(InitItems.WOOD, 4), new ItemStack(InitItems.COAL, 1)}, 5, 0, 0, true);
    public static final CustomRecipe MALLET = new CustomRecipe("mallet", new ItemStack(InitItems.MALLET),  new ItemStack[]{new ItemStack(InitItems.WOOD, 4)}, 10, 0, 0, true);
    public static final CustomRecipe STONEPICKAXE = new CustomRecipe("stonepickaxe", new ItemStack(InitItems.STONEPICKAXE),  new ItemStack[]{new ItemStack(InitItems.STONES, 8), new ItemStack(InitItems.WOOD, 4)}, 10, 0, 0, true);
    public static final CustomRecipe STONEAXE = new CustomRecipe("stoneaxe", new ItemStack(InitItems.STONEAXE),  new ItemStack[]{new ItemStack(InitItems.STONES, 8), new ItemStack(InitItems.WOOD, 4)}, 10, 0, 0, true);
    public static final CustomRecipe SLEEPINGBAG = new CustomRecipe("sleepingbag", new ItemStack(InitBlocks.SLEEPINGBAG),  new ItemStack[]{new ItemStack(InitItems.PLANTFIBER, 16)}, 30, 0, 0, true);
    public static final CustomRecipe SHELTERBLOCK = new CustomRecipe("shelterblock", new ItemStack(InitBlocks.SHELTERBLOCK, 8),  new ItemStack[]{new ItemStack(InitItems.WOOD, 4), new ItemStack(InitItems.PLANTFIBER, 4)}, 10, 0, 0, true);
    public static final CustomRecipe SHELTERWOODENDOOR = new CustomRecipe("shelterwoodendoor", new ItemStack(InitItems.WOODENDOOR, 1),  new ItemStack[]{new ItemStack(InitItems.WOOD, 16), new ItemStack(InitItems.NAILS, 2)}, 15, 0, 0, true);
    /**
     * Consumes a WOODENDOOR, the result of the recipe just above, so making this door needs that
     * recipe's output first.
     */
    public static final CustomRecipe SHELTERREINFORCEDWOODENDOOR = new CustomRecipe("shelterreinforcedwoodendoor", new ItemStack(InitItems.REINFORCEDWOODENDOOR, 1),  new ItemStack[]{new ItemStack(InitItems.WOODENDOOR, 1), new ItemStack(InitItems.WOOD, 8), new ItemStack(InitItems.NAILS, 2)}, 15, 0, 0, true);
    public static final CustomRecipe FURNACE = new CustomRecipe("furnace", new ItemStack(InitBlocks.FURNACE),  new ItemStack[]{new ItemStack(InitItems.STONES, 16), new ItemStack(InitItems.WOOD, 6), new ItemStack(InitItems.PLANTFIBER, 4)}, 30, 0, 0, true);
    public static final CustomRecipe WORKBENCH1 = new CustomRecipe("workbench1", new ItemStack(InitBlocks.WORKBENCH1),  new ItemStack[]{new ItemStack(InitItems.WOOD, 32), new ItemStack(InitItems.SCRAP, 32), new ItemStack(InitItems.NAILS, 8), new ItemStack(InitItems.IRON, 12), new ItemStack(InitItems.PIPE, 4)}, 40, 0, 0, true);
    /**
     * Tier becomes 1 from here; in tier 1 every entry that passes true explicitly keeps cost 0.
     */
    public static final CustomRecipe IRONDOOR = new CustomRecipe("irondoor", new ItemStack(InitItems.IRONDOOR),  new ItemStack[]{new ItemStack(InitItems.WOOD, 24), new ItemStack(InitItems.IRON, 24)}, 30, 1, 0, true);
    public static final CustomRecipe PIPETRAP = new CustomRecipe("pipetrap", new ItemStack(InitBlocks.PIPETRAP),  new ItemStack[]{new ItemStack(InitItems.PIPE, 4), new ItemStack(InitItems.IRON, 12)}, 30, 1, 0, true);
    public static final CustomRecipe GRATEIRON = new CustomRecipe("grateiron", new ItemStack(InitBlocks.GRATEIRON),  new ItemStack[]{new ItemStack(InitItems.IRON, 16), new ItemStack(InitItems.BETON, 8)}, 30, 1, 0, true);
    /**
     * 2 iron yield 4 nails; nails are in turn consumed by CHEST, both shelter doors, WORKBENCH1
     * and many later recipes.
     */
    public static final CustomRecipe NAILS = new CustomRecipe("nails", new ItemStack(InitItems.NAILS, 4),  new ItemStack[]{new ItemStack(InitItems.IRON, 2)}, 5, 1, 0, true);
    public static final CustomRecipe GUNPOWDER = new CustomRecipe("gunpowder", new ItemStack(InitItems.GUNPOWDER, 12),  new ItemStack[]{new ItemStack(InitItems.SULFUR, 8), new ItemStack(InitItems.COAL, 4)}, 5, 1, 0, true);
    public static final CustomRecipe BETON = new CustomRecipe("beton", new ItemStack(InitItems.BETON, 20),  new ItemStack[]{new ItemStack(InitItems.CEMENT, 16), new ItemStack(InitItems.STONES, 4)}, 10, 1, 0, true);
    public static final CustomRecipe RESEARCHTABLE = new CustomRecipe("researchtable", new ItemStack(InitBlocks.RESEARCHTABLE),  new ItemStack[]{new ItemStack(InitItems.STEEL, 8), new ItemStack(InitItems.SCRAP, 24), new ItemStack(InitItems.PIPE, 8), new ItemStack(InitItems.DUCTTAPE, 4)}, 15, 1, 0, true);
    public static final CustomRecipe HAMMER = new CustomRecipe("hammer", new ItemStack(InitItems.HAMMER),  new ItemStack[]{new ItemStack(InitItems.WOOD, 16), new ItemStack(InitItems.IRON, 4)}, 15, 1, 0, true);
    public static final CustomRecipe PAINKILLERS = new CustomRecipe("painkillers", new ItemStack(InitItems.PAINKILLERS, 1),  new ItemStack[]{new ItemStack(InitItems.PLANTFIBER, 16), new ItemStack(InitItems.FUEL, 2)}, 16, 1, 0, true);
    public static final CustomRecipe SINGLESHOTPISTOL = new CustomRecipe("singleshotpistol", new ItemStack(MWItems.SINGLESHOTPISTOL), new ItemStack[]{new ItemStack(InitItems.PLANTFIBER, 10), new ItemStack(InitItems.WOOD, 16), new ItemStack(InitItems.IRON, 6), new ItemStack(InitItems.PIPE, 1), new ItemStack(InitItems.NAILS, 1)}, 30, 1, 0, true);
    public static final CustomRecipe SINGLESHOTPISTOLMAG = new CustomRecipe("singleshotpistolmag", new ItemStack(MWItems.SINGLESHOTPISTOLMAG), new ItemStack[]{new ItemStack(InitItems.IRON, 6)}, 20, 1, 0, true);
    public static final CustomRecipe PIPESHOTGUN = new CustomRecipe("pipeshotgun", new ItemStack(MWItems.PIPESHOTGUN), new ItemStack[]{new ItemStack(InitItems.PLANTFIBER, 20), new ItemStack(InitItems.WOOD, 10), new ItemStack(InitItems.IRON, 8), new ItemStack(InitItems.PIPE, 1), new ItemStack(InitItems.NAILS, 1)}, 40, 1, 0, true);
    /**
     * Each of the four ammunition recipes here yields 16 rounds from one sleeve, while the tier 2
     * rifle rounds further down yield 12.
     */
    public static final CustomRecipe BULLET9X18 = new CustomRecipe("bullet9x18", new ItemStack(MWItems.BULLET9X18, 16), new ItemStack[]{new ItemStack(InitItems.GUNPOWDER, 4), new ItemStack(InitItems.SLEEVE, 1), new ItemStack(InitItems.BULLET, 1)}, 10, 1, 0, true);
    public static final CustomRecipe BULLET45ACP = new CustomRecipe("bullet45acp", new ItemStack(MWItems.BULLET45ACP, 16), new ItemStack[]{new ItemStack(InitItems.GUNPOWDER, 4), new ItemStack(InitItems.SLEEVE, 1), new ItemStack(InitItems.BULLET, 1)}, 10, 1, 0, true);
    public static final CustomRecipe BULLET12 = new CustomRecipe("bullet12", new ItemStack(MWItems.BULLET12, 16), new ItemStack[]{new ItemStack(InitItems.GUNPOWDER, 3), new ItemStack(InitItems.PLANTFIBER, 8), new ItemStack(InitItems.SLEEVE, 1), new ItemStack(InitItems.FRACTION, 1)}, 10, 1, 0, true);
    public static final CustomRecipe BULLET12SLUG = new CustomRecipe("bullet12slug", new ItemStack(MWItems.BULLET12SLUG, 16), new ItemStack[]{new ItemStack(InitItems.GUNPOWDER, 4), new ItemStack(InitItems.PLANTFIBER, 8), new ItemStack(InitItems.SLEEVE, 1), new ItemStack(InitItems.BULLET, 1)}, 10, 1, 0, true);
    /**
     * Entries from here that omit the last argument use the six-argument constructor and need
     * research, while the ones ending in true pass the flag explicitly.
     */
    public static final CustomRecipe PICKAXE = new CustomRecipe("pickaxe", new ItemStack(InitItems.PICKAXE),  new ItemStack[]{new ItemStack(InitItems.IRON, 8), new ItemStack(InitItems.WOOD, 16)}, 10, 1, 30);
    public static final CustomRecipe AXE = new CustomRecipe("axe", new ItemStack(InitItems.AXE),  new ItemStack[]{new ItemStack(InitItems.IRON, 8), new ItemStack(InitItems.WOOD, 16)}, 10, 1, 30);
    public static final CustomRecipe SYRINGE = new CustomRecipe("syringe", new ItemStack(InitItems.SYRINGE),  new ItemStack[]{new ItemStack(InitItems.FUEL, 4), new ItemStack(InitItems.PAINKILLERS, 2), new ItemStack(InitItems.IRON, 2)}, 10, 1, 30);
    /**
     * Consumes 2 SYRINGE, which itself consumes PAINKILLERS, so this result sits at the end of a
     * three-recipe ingredient chain: PAINKILLERS, SYRINGE, FIRSTAIDKIT.
     */
    public static final CustomRecipe FIRSTAIDKIT = new CustomRecipe("firstaidkit", new ItemStack(InitItems.FIRSTAIDKIT),  new ItemStack[]{new ItemStack(InitItems.SYRINGE, 2), new ItemStack(InitItems.IRON, 2)}, 50, 1, 30);
    /**
     * SCRAP is listed as two stacks, 64 and 32, 96 in total, rather than as one stack; an
     * ingredient array can repeat the same item.
     */
    public static final CustomRecipe WORKBENCH2 = new CustomRecipe("workbench2", new ItemStack(InitBlocks.WORKBENCH2),  new ItemStack[]{new ItemStack(InitItems.WOOD, 64), new ItemStack(InitItems.SCRAP, 64), new ItemStack(InitItems.SCRAP, 32), new ItemStack(InitItems.NAILS, 16), new ItemStack(InitItems.IRON, 24), new ItemStack(InitItems.STEEL, 16), new ItemStack(InitItems.MECHANISMPARTS, 8)}, 30, 1, 0, true);
    /**
     * Tier 2 starts here; STONES is given as three stacks of 64, 192 in total, alongside four
     * other ingredients.
     */
    public static final CustomRecipe BIGFURNACE = new CustomRecipe("bigfurnace", new ItemStack(InitBlocks.BIGFURNACE),  new ItemStack[]{new ItemStack(InitItems.STONES, 64), new ItemStack(InitItems.STONES, 64), new ItemStack(InitItems.STONES, 64), new ItemStack(InitItems.BETON, 32), new ItemStack(InitItems.WOOD, 32), new ItemStack(InitItems.FUEL, 24), new ItemStack(InitItems.PLANTFIBER, 16)}, 30, 2, 0, true);
    public static final CustomRecipe STEELPICKAXE = new CustomRecipe("steelpickaxe", new ItemStack(InitItems.STEELPICKAXE),  new ItemStack[]{new ItemStack(InitItems.STEEL, 16), new ItemStack(InitItems.WOOD, 32)}, 30, 2, 55);
    public static final CustomRecipe STEELAXE = new CustomRecipe("steelaxe", new ItemStack(InitItems.STEELAXE),  new ItemStack[]{new ItemStack(InitItems.STEEL, 16), new ItemStack(InitItems.WOOD, 32)}, 30, 2, 55);
    public static final CustomRecipe REINFORCEDDOOR = new CustomRecipe("reinforceddoor", new ItemStack(InitItems.REINFORCEDDOOR),  new ItemStack[]{new ItemStack(InitItems.STEEL, 24), new ItemStack(InitItems.NAILS, 16), new ItemStack(InitItems.MECHANISMPARTS, 4)}, 60, 2, 192);
    /**
     * Unlike the other entries that pass true explicitly, this one has a non-zero cost of 192.
     */
    public static final CustomRecipe GRATEREINFORCED = new CustomRecipe("gratereinforced", new ItemStack(InitBlocks.GRATEREINFORCED),  new ItemStack[]{new ItemStack(InitItems.IRON, 32), new ItemStack(InitItems.BETON, 8), new ItemStack(InitItems.PIPE, 4)}, 60, 2, 192, true);
    public static final CustomRecipe GRATESTEEL = new CustomRecipe("gratesteel", new ItemStack(InitBlocks.GRATESTEEL),  new ItemStack[]{new ItemStack(InitItems.STEEL, 32), new ItemStack(InitItems.BETON, 12), new ItemStack(InitItems.PIPE, 8)}, 60, 2, 192);
    /**
     * Its time of 120 is the longest of all entries, shared only with WORKBENCH3 below.
     */
    public static final CustomRecipe BARBEDWIRE = new CustomRecipe("barbedwire", new ItemStack(InitBlocks.BARBEDWIRE),  new ItemStack[]{new ItemStack(InitItems.STEEL, 8), new ItemStack(InitItems.IRON, 12), new ItemStack(InitItems.PIPE, 4)}, 120, 2, 0, true);
    public static final CustomRecipe PM = new CustomRecipe("pm", new ItemStack(MWItems.PM),  new ItemStack[]{new ItemStack(InitItems.WOOD, 16), new ItemStack(InitItems.IRON, 10), new ItemStack(InitItems.STEEL, 6), new ItemStack(InitItems.GUNBODY, 1), new ItemStack(InitItems.RIFLEDBARREL, 1)}, 30, 2, 55);
    public static final CustomRecipe HOMEMADECARBINE = new CustomRecipe("homemadecarbine", new ItemStack(MWItems.HOMEMADECARBINE),  new ItemStack[]{new ItemStack(InitItems.WOOD, 24), new ItemStack(InitItems.IRON, 16), new ItemStack(InitItems.STEEL, 10), new ItemStack(InitItems.RIFLEBODY, 1), new ItemStack(InitItems.RIFLEDBARREL, 1)}, 30, 2, 55);
    public static final CustomRecipe HOMEMADEBOLT = new CustomRecipe("homemadebolt", new ItemStack(MWItems.HOMEMADEBOLT),  new ItemStack[]{new ItemStack(InitItems.WOOD, 24), new ItemStack(InitItems.IRON, 24), new ItemStack(InitItems.STEEL, 14), new ItemStack(InitItems.RIFLEBODY, 1), new ItemStack(InitItems.RIFLEDBARREL, 1)}, 30, 2, 55);
    public static final CustomRecipe TOZ34 = new CustomRecipe("toz34", new ItemStack(MWItems.TOZ34),  new ItemStack[]{new ItemStack(InitItems.WOOD, 24), new ItemStack(InitItems.IRON, 14), new ItemStack(InitItems.STEEL, 8), new ItemStack(InitItems.SMOOTHBOREBARREL, 1)}, 30, 2, 55);
    public static final CustomRecipe RUSTYHELMET = new CustomRecipe("rustyhelmet", new ItemStack(MWItems.RUSTYHELMET),  new ItemStack[]{new ItemStack(InitItems.PLANTFIBER, 32), new ItemStack(InitItems.IRON, 24), new ItemStack(InitItems.STEEL, 10)}, 30, 2, 55);
    public static final CustomRecipe RUSTYCHEST = new CustomRecipe("rustychest", new ItemStack(MWItems.RUSTYCHEST),  new ItemStack[]{new ItemStack(InitItems.PLANTFIBER, 32), new ItemStack(InitItems.IRON, 32), new ItemStack(InitItems.STEEL, 12)}, 30, 2, 55);
    /**
     * Rifle rounds: 12 per craft from 8 gunpowder, against 16 per craft from 4 gunpowder for the
     * tier 1 pistol rounds.
     */
    public static final CustomRecipe BULLET76239 = new CustomRecipe("bullet76239", new ItemStack(MWItems.BULLET76239, 12), new ItemStack[]{new ItemStack(InitItems.GUNPOWDER, 8), new ItemStack(InitItems.SLEEVE, 1), new ItemStack(InitItems.BULLET, 1)}, 30, 2, 55);
    public static final CustomRecipe BULLET308 = new CustomRecipe("bullet308", new ItemStack(MWItems.BULLET308, 12), new ItemStack[]{new ItemStack(InitItems.GUNPOWDER, 8), new ItemStack(InitItems.SLEEVE, 1), new ItemStack(InitItems.BULLET, 1)}, 30, 2, 55);
    /**
     * The seven magazine recipes from here share the same ingredients, 8 steel and 4 iron, with
     * time 30, tier 2 and cost 0.
     */
    public static final CustomRecipe PMMAG = new CustomRecipe("pmmag", new ItemStack(MWItems.PMMAG), new ItemStack[]{new ItemStack(InitItems.STEEL, 8), new ItemStack(InitItems.IRON, 4)}, 30, 2, 0, true);
    /**
     * The recipe name is "coltmag", not the field name; delRecipe and swapRecipe look recipes up
     * by this string, so scripts must use it.
     */
    public static final CustomRecipe COLTM1911MAG = new CustomRecipe("coltmag", new ItemStack(MWItems.COLTM1911MAG), new ItemStack[]{new ItemStack(InitItems.STEEL, 8), new ItemStack(InitItems.IRON, 4)}, 30, 2, 0, true);
    public static final CustomRecipe SV98MAG = new CustomRecipe("sv98mag", new ItemStack(MWItems.SV98MAG), new ItemStack[]{new ItemStack(InitItems.STEEL, 8), new ItemStack(InitItems.IRON, 4)}, 30, 2, 0, true);
    public static final CustomRecipe AKSMAG = new CustomRecipe("aksmag", new ItemStack(MWItems.AKSMAG), new ItemStack[]{new ItemStack(InitItems.STEEL, 8), new ItemStack(InitItems.IRON, 4)}, 30, 2, 0, true);
    public static final CustomRecipe M4A1MAG = new CustomRecipe("m4a1mag", new ItemStack(MWItems.M4A1MAG), new ItemStack[]{new ItemStack(InitItems.STEEL, 8), new ItemStack(InitItems.IRON, 4)}, 30, 2, 0, true);
    /**
     * Registered under the name "vepgmag", which differs from the field name, and that string is
     * what name lookups use.
     */
    public static final CustomRecipe VEPR308MAG = new CustomRecipe("vepgmag", new ItemStack(MWItems.VEPR308MAG), new ItemStack[]{new ItemStack(InitItems.STEEL, 8), new ItemStack(InitItems.IRON, 4)}, 30, 2, 0, true);
    public static final CustomRecipe SKSMAG = new CustomRecipe("sksmag", new ItemStack(MWItems.SKSMAG), new ItemStack[]{new ItemStack(InitItems.STEEL, 8), new ItemStack(InitItems.IRON, 4)}, 30, 2, 0, true);
    /**
     * Registered under the name "explosivepackage", while the field is EXPLOSIONPACKAGE; name
     * lookups use the string.
     */
    public static final CustomRecipe EXPLOSIONPACKAGE = new CustomRecipe("explosivepackage", new ItemStack(InitBlocks.EXPLOSIONPACKAGE),  new ItemStack[]{new ItemStack(InitItems.PLANTFIBER, 8), new ItemStack(InitItems.GUNPOWDER, 12), new ItemStack(InitItems.FRACTION, 4), new ItemStack(InitItems.NAILS, 4)}, 30, 2, 55);
    /**
     * Consumes 3 EXPLOSIONPACKAGE, the result of the recipe above; the ItemStack constructor takes
     * the Block directly with a count.
     */
    public static final CustomRecipe HOMEMADEEXPLOSIVE = new CustomRecipe("homemadeexplosive", new ItemStack(InitBlocks.HOMEMADEEXPLOSIVE),  new ItemStack[]{new ItemStack(InitBlocks.EXPLOSIONPACKAGE, 3), new ItemStack(InitItems.GUNPOWDER, 4), new ItemStack(InitItems.PLANTFIBER, 4)}, 30, 2, 55);
    /**
     * SCRAP again appears as three stacks of 64, 192 in total, next to six other ingredients: nine
     * entries, the longest ingredient array here.
     */
    public static final CustomRecipe WORKBENCH3 = new CustomRecipe("workbench3", new ItemStack(InitBlocks.WORKBENCH3),  new ItemStack[]{new ItemStack(InitItems.SCRAP, 64), new ItemStack(InitItems.SCRAP, 64), new ItemStack(InitItems.SCRAP, 64), new ItemStack(InitItems.IRON, 64), new ItemStack(InitItems.STEEL, 48), new ItemStack(InitItems.ELECTRONICS, 16), new ItemStack(InitItems.MECHANISMPARTS, 16), new ItemStack(InitItems.PIPE, 8), new ItemStack(InitItems.COMPUTERPARTS, 4)}, 120, 2, 0, true);
    /**
     * Tier 3 starts here; this is the only tier 3 entry with cost 128, and every later one has
     * 192.
     */
    public static final CustomRecipe NAILGUN = new CustomRecipe("nailgun", new ItemStack(InitItems.NAILGUN),  new ItemStack[]{new ItemStack(InitItems.STEEL, 8), new ItemStack(InitItems.GUNBODY, 1), new ItemStack(InitItems.SCRAP, 6), new ItemStack(InitItems.DUCTTAPE, 2), new ItemStack(InitItems.GLUE, 2)}, 60, 3, 128);
    public static final CustomRecipe VEPR308 = new CustomRecipe("vepr308", new ItemStack(MWItems.VEPR308),  new ItemStack[]{new ItemStack(InitItems.IRON, 24), new ItemStack(InitItems.WOOD, 32), new ItemStack(InitItems.STEEL, 16), new ItemStack(InitItems.RIFLEDBARREL, 2), new ItemStack(InitItems.RIFLEBODY, 1)}, 50, 3, 192);
    public static final CustomRecipe ADVANCEDBOLT = new CustomRecipe("advancedbolt", new ItemStack(MWItems.ADVANCEDBOLT),  new ItemStack[]{new ItemStack(InitItems.IRON, 32), new ItemStack(InitItems.WOOD, 48), new ItemStack(InitItems.STEEL, 20), new ItemStack(InitItems.RIFLEDBARREL, 2), new ItemStack(InitItems.RIFLEBODY, 1)}, 50, 3, 192);
    public static final CustomRecipe AKS = new CustomRecipe("aks", new ItemStack(MWItems.AKS),  new ItemStack[]{new ItemStack(InitItems.IRON, 24), new ItemStack(InitItems.WOOD, 32), new ItemStack(InitItems.STEEL, 16), new ItemStack(InitItems.RIFLEDBARREL, 1), new ItemStack(InitItems.AUTOMATICRIFLEBODY, 1)}, 50, 3, 192);
    public static final CustomRecipe STEELHELMET = new CustomRecipe("steelhelmet", new ItemStack(MWItems.STEELHELMET),  new ItemStack[]{new ItemStack(InitItems.STEEL, 16), new ItemStack(InitItems.PLANTFIBER, 8), new ItemStack(InitItems.DUCTTAPE, 6)}, 40, 3, 192);
    public static final CustomRecipe STEELCHEST = new CustomRecipe("steelchest", new ItemStack(MWItems.STEELCHEST),  new ItemStack[]{new ItemStack(InitItems.STEEL, 24), new ItemStack(InitItems.PLANTFIBER, 12), new ItemStack(InitItems.DUCTTAPE, 8)}, 50, 3, 192);
    public static final CustomRecipe STEELPANTS = new CustomRecipe("steelpants", new ItemStack(MWItems.STEELPANTS),  new ItemStack[]{new ItemStack(InitItems.STEEL, 20), new ItemStack(InitItems.PLANTFIBER, 10), new ItemStack(InitItems.DUCTTAPE, 4)}, 45, 3, 192);
    public static final CustomRecipe BUNKERDOOR = new CustomRecipe("bunkerdoor", new ItemStack(InitItems.BUNKERDOOR),  new ItemStack[]{new ItemStack(InitItems.STEEL, 48), new ItemStack(InitItems.MECHANISMPARTS, 12)}, 80, 3, 192);
    public static final CustomRecipe GRATEARMORED = new CustomRecipe("gratearmored", new ItemStack(InitBlocks.GRATEARMORED),  new ItemStack[]{new ItemStack(InitItems.STEEL, 40), new ItemStack(InitItems.PIPE, 4), new ItemStack(InitItems.BETON, 16)}, 80, 3, 192);
    public static final CustomRecipe EXPLOSIVE = new CustomRecipe("explosive", new ItemStack(InitItems.EXPLOSIVE),  new ItemStack[]{new ItemStack(InitItems.GUNPOWDER, 16), new ItemStack(InitItems.FUEL, 4), new ItemStack(InitItems.SULFUR, 4), new ItemStack(InitItems.DUCTTAPE, 2)}, 20, 3, 192);
    /**
     * Consumes 4 EXPLOSIVE, the result of the recipe just above, so the two recipes form a chain.
     */
    public static final CustomRecipe EXPLOSIVEC4 = new CustomRecipe("explosivec4", new ItemStack(InitBlocks.EXPLOSIVEC4),  new ItemStack[]{new ItemStack(InitItems.EXPLOSIVE, 4), new ItemStack(InitItems.ELECTRONICS, 4), new ItemStack(InitItems.COMPUTERPARTS, 1), new ItemStack(InitItems.DUCTTAPE, 1), new ItemStack(InitItems.GLUE, 1)}, 60, 3, 192);
    public static final CustomRecipe HOLOSIGHT = new CustomRecipe("holosight", new ItemStack(MWItems.HOLOSIGHT),  new ItemStack[]{new ItemStack(InitItems.STEEL, 4), new ItemStack(InitItems.COMPUTERPARTS, 1)}, 50, 3, 192);
    public static final CustomRecipe SCOPE8X = new CustomRecipe("scope8x", new ItemStack(MWItems.SCOPE8X),  new ItemStack[]{new ItemStack(InitItems.STEEL, 6), new ItemStack(InitItems.COMPUTERPARTS, 1)}, 50, 3, 192);
    /**
     * SILENCER and TACTICALGRIP each take a single ingredient, steel only, with time 50 and cost
     * 192.
     */
    public static final CustomRecipe SILENCER = new CustomRecipe("silencer", new ItemStack(MWItems.SILENCER),  new ItemStack[]{new ItemStack(InitItems.STEEL, 6)}, 50, 3, 192);
    public static final CustomRecipe TACTICALGRIP = new CustomRecipe("tacticalgrip", new ItemStack(MWItems.TACTICALGRIP),  new ItemStack[]{new ItemStack(InitItems.STEEL, 5)}, 50, 3, 192);

}
