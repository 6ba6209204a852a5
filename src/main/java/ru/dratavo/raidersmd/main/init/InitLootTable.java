/*
 * Builds a fixed catalogue of ItemLootTable entries. Each entry pairs a block from InitBlocks with
 * either an item from InitItems or MWItems plus three integers, or a recipe from InitRecipes plus
 * one integer. Every entry is a private static field created by its initializer when the class is
 * first initialized, in the order written, and nothing in the class reads those fields afterwards.
 * A public static map, keyed by Block with lists of ItemLootTable as values, is declared ahead of
 * all entries. Entries are grouped by block under short section comments, and the same item often
 * appears under several blocks as separate objects with their own numbers.
 */
package ru.dratavo.raidersmd.main.init;

import java.util.HashMap;
import java.util.List;

import net.minecraft.block.Block;

import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.other.MWItems;
import ru.dratavo.raidersmd.util.loottable.ItemLootTable;

/**
 * Holds only static state and no methods, so all its work happens during static initialization,
 * the first time other code touches the class. Every initializer reads fields of InitBlocks,
 * InitItems, MWItems and InitRecipes, so those must already hold their objects at that moment.
 * Each entry keeps the reference it was handed then, and a later reassignment of a source field
 * does not reach entries built before it.
 */
public class InitLootTable {
	/**
	 * Declared first because Java runs static initializers top to bottom, so this map already
	 * exists while every entry below is being constructed; moving it beneath them would leave it
	 * null during their construction. The field is final, so the reference never changes, but the
	 * HashMap itself is mutable and not synchronized. A Block key maps to exactly one list, so a
	 * second put for the same block replaces the earlier list.
	 */
	public static final HashMap<Block, List<ItemLootTable>> ITEMRECIPES = new HashMap<Block, List<ItemLootTable>>();
	
	//safe
	private static ItemLootTable SAFE_SCRAP = new ItemLootTable(InitBlocks.SAFE, InitItems.SCRAP, 4, 8, 12);
	/**
	 * SAFE entries come in two shapes. From the first entry through NAILGUN, each passes an item
	 * plus three integers; every MWItems entry here uses 1 and 1 for the first two, while the
	 * InitItems ones vary. The entries after NAILGUN pass an InitRecipes value and a single
	 * integer instead.
	 */
	private static ItemLootTable SAFE_COMPUTERPARTS = new ItemLootTable(InitBlocks.SAFE, InitItems.COMPUTERPARTS, 1, 2, 12);
	private static ItemLootTable SAFE_SMOOTHBOREBARREL = new ItemLootTable(InitBlocks.SAFE, InitItems.SMOOTHBOREBARREL, 1, 2, 16);
	private static ItemLootTable SAFE_RIFLEDBARREL = new ItemLootTable(InitBlocks.SAFE, InitItems.RIFLEDBARREL, 1, 2, 24);
	private static ItemLootTable SAFE_GUNBODY = new ItemLootTable(InitBlocks.SAFE, InitItems.GUNBODY, 1, 2, 16);
	private static ItemLootTable SAFE_SHOTGUNBODY = new ItemLootTable(InitBlocks.SAFE, InitItems.SHOTGUNBODY, 1, 2, 24);
	private static ItemLootTable SAFE_AUTOMATICRIFLEBODY = new ItemLootTable(InitBlocks.SAFE, InitItems.AUTOMATICRIFLEBODY, 1, 2, 14);
	private static ItemLootTable SAFE_RIFLEBODY = new ItemLootTable(InitBlocks.SAFE, InitItems.RIFLEBODY, 1, 2, 16);
	private static ItemLootTable SAFE_EXPLOSIVE = new ItemLootTable(InitBlocks.SAFE, InitItems.EXPLOSIVE, 1, 2, 10);
	/**
	 * GUNPOWDER's first two integers span 8 to 40 here, against 8 to 32 in the AIRDROP block, and
	 * its third is 20 here against 16 there. The two fields are independent objects, so editing
	 * one leaves the other unchanged.
	 */
	private static ItemLootTable SAFE_GUNPOWDER = new ItemLootTable(InitBlocks.SAFE, InitItems.GUNPOWDER, 8, 40, 20);
	private static ItemLootTable SAFE_SV98MAG = new ItemLootTable(InitBlocks.SAFE, MWItems.SV98MAG, 1, 1, 4);
	private static ItemLootTable SAFE_SKSMAG = new ItemLootTable(InitBlocks.SAFE, MWItems.SKSMAG, 1, 1, 3);
	private static ItemLootTable SAFE_M4A1MAG = new ItemLootTable(InitBlocks.SAFE, MWItems.M4A1MAG, 1, 1, 3);
	private static ItemLootTable SAFE_AKSMAG = new ItemLootTable(InitBlocks.SAFE, MWItems.AKSMAG, 1, 1, 10);
	private static ItemLootTable SAFE_COLTM1911MAG = new ItemLootTable(InitBlocks.SAFE, MWItems.COLTM1911MAG, 1, 1, 4);
	private static ItemLootTable SAFE_PMMAG = new ItemLootTable(InitBlocks.SAFE, MWItems.PMMAG, 1, 1, 16);
	private static ItemLootTable SAFE_SV98 = new ItemLootTable(InitBlocks.SAFE, MWItems.SV98, 1, 1, 6);
	private static ItemLootTable SAFE_SKS = new ItemLootTable(InitBlocks.SAFE, MWItems.SKS, 1, 1, 3);
	/**
	 * M4A1 carries the smallest third integer among SAFE item entries, 1, while TOZ34 carries the
	 * largest among the MWItems entries, 20. The AIRDROP block uses 1 and 12 for the same two
	 * items.
	 */
	private static ItemLootTable SAFE_M4A1 = new ItemLootTable(InitBlocks.SAFE, MWItems.M4A1, 1, 1, 1);
	private static ItemLootTable SAFE_AKS = new ItemLootTable(InitBlocks.SAFE, MWItems.AKS, 1, 1, 8);
	private static ItemLootTable SAFE_COLTM1911 = new ItemLootTable(InitBlocks.SAFE, MWItems.COLTM1911, 1, 1, 4);
	private static ItemLootTable SAFE_TOZ34 = new ItemLootTable(InitBlocks.SAFE, MWItems.TOZ34, 1, 1, 20);
	private static ItemLootTable SAFE_PM = new ItemLootTable(InitBlocks.SAFE, MWItems.PM, 1, 1, 2);
	private static ItemLootTable SAFE_SCOPE8X = new ItemLootTable(InitBlocks.SAFE, MWItems.SCOPE8X, 1, 1, 2);
	private static ItemLootTable SAFE_SILENCER = new ItemLootTable(InitBlocks.SAFE, MWItems.SILENCER, 1, 1, 2);
	private static ItemLootTable SAFE_HOLOSIGHT = new ItemLootTable(InitBlocks.SAFE, MWItems.HOLOSIGHT, 1, 1, 2);
	private static ItemLootTable SAFE_TACTICALGRIP = new ItemLootTable(InitBlocks.SAFE, MWItems.TACTICALGRIP, 1, 1, 2);
	private static ItemLootTable SAFE_NAILGUN = new ItemLootTable(InitBlocks.SAFE, InitItems.NAILGUN, 1, 1, 6);
	/**
	 * From here to the end of the SAFE group, each entry uses the recipe form: a recipe object
	 * from InitRecipes in place of an item, and one integer in place of three. In this group those
	 * integers run from 2 up to 24 for HOMEMADECARBINE.
	 */
	private static ItemLootTable SAFE_REINFORCEDDOORBP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.REINFORCEDDOOR, 4);
	private static ItemLootTable SAFE_GRATEREINFORCEDBP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.GRATEREINFORCED, 4);
	private static ItemLootTable SAFE_GRATEARMOREDBP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.GRATEARMORED, 2);
	private static ItemLootTable SAFE_BUNKERDOORBP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.BUNKERDOOR, 2);
	private static ItemLootTable SAFE_EXPLOSIVEC4BP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.EXPLOSIVEC4, 3);
	private static ItemLootTable SAFE_AKSBP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.AKS, 6);
	private static ItemLootTable SAFE_ADVANCEDBOLTBP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.ADVANCEDBOLT, 3);
	private static ItemLootTable SAFE_STEELHELMETBP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.STEELHELMET, 2);
	private static ItemLootTable SAFE_STEELCHESTBP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.STEELCHEST, 2);
	private static ItemLootTable SAFE_STEELPANTSBP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.STEELPANTS, 2);
	private static ItemLootTable SAFE_VEPR308BP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.VEPR308, 10);
	private static ItemLootTable SAFE_EXPLOSIONPACKAGEBP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.EXPLOSIONPACKAGE, 10);
	private static ItemLootTable SAFE_HOMEMADEEXPLOSIVEBP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.HOMEMADEEXPLOSIVE, 16);
	private static ItemLootTable SAFE_HOMEMADEBOLTBP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.HOMEMADEBOLT, 16);
	private static ItemLootTable SAFE_RUSTYCHESTBP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.RUSTYCHEST, 20);
	private static ItemLootTable SAFE_RUSTYHELMETBP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.RUSTYHELMET, 20);
	private static ItemLootTable SAFE_HOMEMADECARBINEBP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.HOMEMADECARBINE, 24);
	private static ItemLootTable SAFE_PMBP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.PM, 16);
	/**
	 * The STEELAXE and STEELPICKAXE recipes appear again under TOOLBOX with 2 instead of 12, as
	 * separate objects.
	 */
	private static ItemLootTable SAFE_STEELAXEBP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.STEELAXE, 12);
	private static ItemLootTable SAFE_STEELPICKAXEBP = new ItemLootTable(InitBlocks.SAFE, InitRecipes.STEELPICKAXE, 12);
	
	
	//componentbox
	private static ItemLootTable COMPONENTBOX_IRON = new ItemLootTable(InitBlocks.COMPONENTBOX, InitItems.IRON, 4, 16, 15);
	/**
	 * COMPONENTBOX uses only the item form. NAILS and SCRAP share the largest third integer in the
	 * group, 50, though NAILS takes 8 and 20 as its first two while SCRAP takes 1 and 2.
	 */
	private static ItemLootTable COMPONENTBOX_STEEL = new ItemLootTable(InitBlocks.COMPONENTBOX, InitItems.STEEL, 4, 8, 20);
	private static ItemLootTable COMPONENTBOX_PIPE = new ItemLootTable(InitBlocks.COMPONENTBOX, InitItems.PIPE, 4, 5, 14);
	private static ItemLootTable COMPONENTBOX_SMOOTHBOREBARREL = new ItemLootTable(InitBlocks.COMPONENTBOX, InitItems.SMOOTHBOREBARREL, 1, 2, 12);
	private static ItemLootTable COMPONENTBOX_RIFLEDBARREL = new ItemLootTable(InitBlocks.COMPONENTBOX, InitItems.RIFLEDBARREL, 1, 2, 6);
	private static ItemLootTable COMPONENTBOX_GUNBODY = new ItemLootTable(InitBlocks.COMPONENTBOX, InitItems.GUNBODY, 1, 1, 12);
	private static ItemLootTable COMPONENTBOX_SHOTGUNBODY = new ItemLootTable(InitBlocks.COMPONENTBOX, InitItems.SHOTGUNBODY, 1, 1, 8);
	private static ItemLootTable COMPONENTBOX_RIFLEBODY = new ItemLootTable(InitBlocks.COMPONENTBOX, InitItems.RIFLEBODY, 1, 1, 5);
	private static ItemLootTable COMPONENTBOX_AUTOMATICRIFLEBODY = new ItemLootTable(InitBlocks.COMPONENTBOX, InitItems.AUTOMATICRIFLEBODY, 1, 1, 10);
	private static ItemLootTable COMPONENTBOX_COMPUTERPARTS = new ItemLootTable(InitBlocks.COMPONENTBOX, InitItems.COMPUTERPARTS, 1, 2, 15);
	private static ItemLootTable COMPONENTBOX_MECHANISMPARTS = new ItemLootTable(InitBlocks.COMPONENTBOX, InitItems.MECHANISMPARTS, 2, 3, 20);
	private static ItemLootTable COMPONENTBOX_DUCTTAPE = new ItemLootTable(InitBlocks.COMPONENTBOX, InitItems.DUCTTAPE, 1, 3, 25);
	private static ItemLootTable COMPONENTBOX_ELECTRONICS = new ItemLootTable(InitBlocks.COMPONENTBOX, InitItems.ELECTRONICS, 1, 4, 25);
	private static ItemLootTable COMPONENTBOX_NAILS = new ItemLootTable(InitBlocks.COMPONENTBOX, InitItems.NAILS, 8, 20, 50);
	private static ItemLootTable COMPONENTBOX_SCRAP = new ItemLootTable(InitBlocks.COMPONENTBOX, InitItems.SCRAP, 1, 2, 50);
	/**
	 * The item handed over is SUPPLYAIRDROP from InitItems, not the AIRDROP block, and it uses 1
	 * for all three integers.
	 */
	private static ItemLootTable COMPONENTBOX_AIRDROP = new ItemLootTable(InitBlocks.COMPONENTBOX, InitItems.SUPPLYAIRDROP, 1, 1, 1);
	
	//toolbox
	private static ItemLootTable TOOLBOX_WRENCH = new ItemLootTable(InitBlocks.TOOLBOX, InitItems.WRENCH, 1, 1, 5);
	/**
	 * TOOLBOX mixes both forms. Every item entry here gives 1 and 1 as its first two integers, and
	 * the recipe entries follow after a blank line.
	 */
	private static ItemLootTable TOOLBOX_AXE = new ItemLootTable(InitBlocks.TOOLBOX, InitItems.AXE, 1, 1, 20);
	private static ItemLootTable TOOLBOX_PICKAXE = new ItemLootTable(InitBlocks.TOOLBOX, InitItems.PICKAXE, 1, 1, 20);
	/**
	 * STEELAXE and STEELPICKAXE are listed twice in this block: once as items from InitItems here,
	 * and once as recipes from InitRecipes below, each recipe with 2 as its integer.
	 */
	private static ItemLootTable TOOLBOX_STEELAXE = new ItemLootTable(InitBlocks.TOOLBOX, InitItems.STEELAXE, 1, 1, 2);
	private static ItemLootTable TOOLBOX_STEELPICKAXE = new ItemLootTable(InitBlocks.TOOLBOX, InitItems.STEELPICKAXE, 1, 1, 2);
	private static ItemLootTable TOOLBOX_NAILGUN = new ItemLootTable(InitBlocks.TOOLBOX, InitItems.NAILGUN, 1, 1, 1);
	
	private static ItemLootTable TOOLBOX_STEELAXEBP = new ItemLootTable(InitBlocks.TOOLBOX, InitRecipes.STEELAXE, 2);
	private static ItemLootTable TOOLBOX_STEELPICKAXEBP = new ItemLootTable(InitBlocks.TOOLBOX, InitRecipes.STEELPICKAXE, 2);
	
	//kitchencabinet
	private static ItemLootTable KITCHENCABINET_GLUE = new ItemLootTable(InitBlocks.KITCHENCABINET, InitItems.GLUE, 1, 4, 10);
	/**
	 * KITCHENCABINET uses only the item form. Eight of its ten entries have 10 as the third
	 * integer; WRENCH and SYRINGE drop to 2 and 1, with 1 and 1 as their first two.
	 */
	private static ItemLootTable KITCHENCABINET_DUCTTAPE = new ItemLootTable(InitBlocks.KITCHENCABINET, InitItems.DUCTTAPE, 1, 3, 10);
	private static ItemLootTable KITCHENCABINET_IRON = new ItemLootTable(InitBlocks.KITCHENCABINET, InitItems.IRON, 1, 3, 10);
	private static ItemLootTable KITCHENCABINET_PLASTICTRASH = new ItemLootTable(InitBlocks.KITCHENCABINET, InitItems.PLASTICTRASH, 2, 5, 10);
	private static ItemLootTable KITCHENCABINET_NAILS = new ItemLootTable(InitBlocks.KITCHENCABINET, InitItems.NAILS, 1, 5, 10);
	private static ItemLootTable KITCHENCABINET_DOGFOOD = new ItemLootTable(InitBlocks.KITCHENCABINET, InitItems.DOGFOOD, 1, 4, 10);
	private static ItemLootTable KITCHENCABINET_CHICKENSOUP = new ItemLootTable(InitBlocks.KITCHENCABINET, InitItems.CHICKENSOUP, 1, 4, 10);
	private static ItemLootTable KITCHENCABINET_CANOFCHILI = new ItemLootTable(InitBlocks.KITCHENCABINET, InitItems.CANOFCHILI, 1, 4, 10);
	/**
	 * WRENCH also appears under TOOLBOX with 5 as its third integer; the two entries are separate
	 * objects that share only the item.
	 */
	private static ItemLootTable KITCHENCABINET_WRENCH = new ItemLootTable(InitBlocks.KITCHENCABINET, InitItems.WRENCH, 1, 1, 2);
	private static ItemLootTable KITCHENCABINET_SYRINGE = new ItemLootTable(InitBlocks.KITCHENCABINET, InitItems.SYRINGE, 1, 1, 1);
	
	//airdrop
	private static ItemLootTable AIRDROP_COMPUTERPARTS = new ItemLootTable(InitBlocks.AIRDROP, InitItems.COMPUTERPARTS, 1, 2, 4);
	/**
	 * AIRDROP repeats most SAFE item entries with its own numbers, split by blank lines into
	 * InitItems entries, three runs of MWItems entries, SCRAP, and then recipe entries. Here every
	 * InitItems entry before GUNPOWDER uses 1 and 2 for its first two integers.
	 */
	private static ItemLootTable AIRDROP_SMOOTHBOREBARREL = new ItemLootTable(InitBlocks.AIRDROP, InitItems.SMOOTHBOREBARREL, 1, 2, 5);
	private static ItemLootTable AIRDROP_RIFLEDBARREL = new ItemLootTable(InitBlocks.AIRDROP, InitItems.RIFLEDBARREL, 1, 2, 5);
	private static ItemLootTable AIRDROP_GUNBODY = new ItemLootTable(InitBlocks.AIRDROP, InitItems.GUNBODY, 1, 2, 5);
	private static ItemLootTable AIRDROP_SHOTGUNBODY = new ItemLootTable(InitBlocks.AIRDROP, InitItems.SHOTGUNBODY, 1, 2, 5);
	private static ItemLootTable AIRDROP_AUTOMATICRIFLEBODY = new ItemLootTable(InitBlocks.AIRDROP, InitItems.AUTOMATICRIFLEBODY, 1, 2, 5);
	private static ItemLootTable AIRDROP_RIFLEBODY = new ItemLootTable(InitBlocks.AIRDROP, InitItems.RIFLEBODY, 1, 2, 10);
	private static ItemLootTable AIRDROP_EXPLOSIVE = new ItemLootTable(InitBlocks.AIRDROP, InitItems.EXPLOSIVE, 1, 2, 8);
	private static ItemLootTable AIRDROP_GUNPOWDER = new ItemLootTable(InitBlocks.AIRDROP, InitItems.GUNPOWDER, 8, 32, 16);
	
	/**
	 * In this run every entry passes 1 for all three integers except AKSMAG, COLTM1911MAG and
	 * PMMAG, whose third integers are 10, 5 and 10.
	 */
	private static ItemLootTable AIRDROP_SV98MAG = new ItemLootTable(InitBlocks.AIRDROP, MWItems.SV98MAG, 1, 1, 1);
	private static ItemLootTable AIRDROP_SKSMAG = new ItemLootTable(InitBlocks.AIRDROP, MWItems.SKSMAG, 1, 1, 1);
	private static ItemLootTable AIRDROP_M4A1MAG = new ItemLootTable(InitBlocks.AIRDROP, MWItems.M4A1MAG, 1, 1, 1);
	private static ItemLootTable AIRDROP_AKSMAG = new ItemLootTable(InitBlocks.AIRDROP, MWItems.AKSMAG, 1, 1, 10);
	private static ItemLootTable AIRDROP_COLTM1911MAG = new ItemLootTable(InitBlocks.AIRDROP, MWItems.COLTM1911MAG, 1, 1, 5);
	private static ItemLootTable AIRDROP_PMMAG = new ItemLootTable(InitBlocks.AIRDROP, MWItems.PMMAG, 1, 1, 10);
	
	/**
	 * The third integers in this run are 1, 2, 1, 6, 4, 12 and 8, so TOZ34 carries the largest and
	 * SV98 and M4A1 the smallest. Each of these is lower than, or equal to, its SAFE counterpart.
	 */
	private static ItemLootTable AIRDROP_SV98 = new ItemLootTable(InitBlocks.AIRDROP, MWItems.SV98, 1, 1, 1);
	private static ItemLootTable AIRDROP_SKS = new ItemLootTable(InitBlocks.AIRDROP, MWItems.SKS, 1, 1, 2);
	private static ItemLootTable AIRDROP_M4A1 = new ItemLootTable(InitBlocks.AIRDROP, MWItems.M4A1, 1, 1, 1);
	private static ItemLootTable AIRDROP_AKS = new ItemLootTable(InitBlocks.AIRDROP, MWItems.AKS, 1, 1, 6);
	private static ItemLootTable AIRDROP_COLTM1911 = new ItemLootTable(InitBlocks.AIRDROP, MWItems.COLTM1911, 1, 1, 4);
	private static ItemLootTable AIRDROP_TOZ34 = new ItemLootTable(InitBlocks.AIRDROP, MWItems.TOZ34, 1, 1, 12);
	private static ItemLootTable AIRDROP_PM = new ItemLootTable(InitBlocks.AIRDROP, MWItems.PM, 1, 1, 8);
	
	/**
	 * All four entries in this run pass 1 for every integer. Their SAFE counterparts use 2 as the
	 * third integer.
	 */
	private static ItemLootTable AIRDROP_SCOPE8X = new ItemLootTable(InitBlocks.AIRDROP, MWItems.SCOPE8X, 1, 1, 1);
	private static ItemLootTable AIRDROP_SILENCER = new ItemLootTable(InitBlocks.AIRDROP, MWItems.SILENCER, 1, 1, 1);
	private static ItemLootTable AIRDROP_HOLOSIGHT = new ItemLootTable(InitBlocks.AIRDROP, MWItems.HOLOSIGHT, 1, 1, 1);
	private static ItemLootTable AIRDROP_TACTICALGRIP = new ItemLootTable(InitBlocks.AIRDROP, MWItems.TACTICALGRIP, 1, 1, 1);
	
	private static ItemLootTable AIRDROP_SCRAP = new ItemLootTable(InitBlocks.AIRDROP, InitItems.SCRAP, 4, 8, 16);
	
	/**
	 * Recipe entries for AIRDROP. GRATESTEEL appears only here among all entries in the class.
	 * SAFE's GRATEREINFORCED, HOMEMADEEXPLOSIVE, HOMEMADEBOLT, HOMEMADECARBINE, PM, STEELAXE and
	 * STEELPICKAXE recipes have no AIRDROP counterpart.
	 */
	private static ItemLootTable AIRDROP_REINFORCEDDOORBP = new ItemLootTable(InitBlocks.AIRDROP, InitRecipes.REINFORCEDDOOR, 1);
	private static ItemLootTable AIRDROP_BUNKERDOORBP = new ItemLootTable(InitBlocks.AIRDROP, InitRecipes.BUNKERDOOR, 1);
	private static ItemLootTable AIRDROP_GRATEARMOREDBP = new ItemLootTable(InitBlocks.AIRDROP, InitRecipes.GRATEARMORED, 4);
	private static ItemLootTable AIRDROP_GRATESTEELBP = new ItemLootTable(InitBlocks.AIRDROP, InitRecipes.GRATESTEEL, 4);
	private static ItemLootTable AIRDROP_EXPLOSIVEC4BP = new ItemLootTable(InitBlocks.AIRDROP, InitRecipes.EXPLOSIVEC4, 1);
	/**
	 * AKS keeps the same integer, 6, as in SAFE. VEPR308 also matches at 10, while most other
	 * recipes shared with SAFE get a different value here.
	 */
	private static ItemLootTable AIRDROP_AKSBP = new ItemLootTable(InitBlocks.AIRDROP, InitRecipes.AKS, 6);
	private static ItemLootTable AIRDROP_ADVANCEDBOLTBP = new ItemLootTable(InitBlocks.AIRDROP, InitRecipes.ADVANCEDBOLT, 4);
	private static ItemLootTable AIRDROP_STEELHELMETBP = new ItemLootTable(InitBlocks.AIRDROP, InitRecipes.STEELHELMET, 1);
	private static ItemLootTable AIRDROP_STEELCHESTBP = new ItemLootTable(InitBlocks.AIRDROP, InitRecipes.STEELCHEST, 1);
	private static ItemLootTable AIRDROP_STEELPANTSBP = new ItemLootTable(InitBlocks.AIRDROP, InitRecipes.STEELPANTS, 1);
	private static ItemLootTable AIRDROP_VEPR308BP = new ItemLootTable(InitBlocks.AIRDROP, InitRecipes.VEPR308, 10);
	private static ItemLootTable AIRDROP_EXPLOSIONPACKAGEBP = new ItemLootTable(InitBlocks.AIRDROP, InitRecipes.EXPLOSIONPACKAGE, 8);
	private static ItemLootTable AIRDROP_RUSTYCHESTBP = new ItemLootTable(InitBlocks.AIRDROP, InitRecipes.RUSTYCHEST, 4);
	private static ItemLootTable AIRDROP_RUSTYHELMETBP = new ItemLootTable(InitBlocks.AIRDROP, InitRecipes.RUSTYHELMET, 4);
	
	//bagofcement
	private static ItemLootTable BAGOFCEMENT_CEMENT = new ItemLootTable(InitBlocks.BAGOFCEMENT, InitItems.CEMENT, 2, 12, 1);
	
	//garbage
	private static ItemLootTable GARBAGE_PLASTICTRASH = new ItemLootTable(InitBlocks.GARBAGE, InitItems.PLASTICTRASH, 5, 20, 20);
	/**
	 * GARBAGE gives PLASTICTRASH the widest range, 5 to 20, with 20 as the third integer, and
	 * SCRAP 10. The three part items get 1. The BAGOFCEMENT entry above is the only entry for its
	 * block, with 2, 12 and 1.
	 */
	private static ItemLootTable GARBAGE_COMPUTERPARTS = new ItemLootTable(InitBlocks.GARBAGE, InitItems.COMPUTERPARTS, 1, 2, 1);
	private static ItemLootTable GARBAGE_ELECTRONICS = new ItemLootTable(InitBlocks.GARBAGE, InitItems.ELECTRONICS, 1, 2, 1);
	private static ItemLootTable GARBAGE_MECHANISMPARTS = new ItemLootTable(InitBlocks.GARBAGE, InitItems.MECHANISMPARTS, 1, 2, 1);
	private static ItemLootTable GARBAGE_SCRAP = new ItemLootTable(InitBlocks.GARBAGE, InitItems.SCRAP, 1, 2, 10);
	
	//fuelbarrel
	private static ItemLootTable FUELBARREL_IRON = new ItemLootTable(InitBlocks.FUELBARREL, InitItems.IRON, 1, 2, 1);
	/**
	 * Both FUELBARREL entries pass 1 as the third integer. FUEL takes 2 and 6 as its first two
	 * integers, against 1 and 2 for IRON.
	 */
	private static ItemLootTable FUELBARREL_FUEL = new ItemLootTable(InitBlocks.FUELBARREL, InitItems.FUEL, 2, 6, 1);
	
	//pilescrap
	private static ItemLootTable PILESCRAP_MECHANISMPARTS = new ItemLootTable(InitBlocks.PILESCRAP, InitItems.MECHANISMPARTS, 1, 3, 25);
	/**
	 * PILESCRAP has nine item entries. Their third integers lie between 15 and 30, except PIPE at
	 * 1.
	 */
	private static ItemLootTable PILESCRAP_IRON = new ItemLootTable(InitBlocks.PILESCRAP, InitItems.IRON, 1, 3, 20);
	private static ItemLootTable PILESCRAP_STEEL = new ItemLootTable(InitBlocks.PILESCRAP, InitItems.STEEL, 1, 2, 15);
	private static ItemLootTable PILESCRAP_NAILS = new ItemLootTable(InitBlocks.PILESCRAP, InitItems.NAILS, 1, 2, 25);
	private static ItemLootTable PILESCRAP_PLASTICTRASH = new ItemLootTable(InitBlocks.PILESCRAP, InitItems.PLASTICTRASH, 1, 2, 30);
	private static ItemLootTable PILESCRAP_GLUE = new ItemLootTable(InitBlocks.PILESCRAP, InitItems.GLUE, 1, 3, 25);
	private static ItemLootTable PILESCRAP_DUCTTAPE = new ItemLootTable(InitBlocks.PILESCRAP, InitItems.DUCTTAPE, 1, 3, 25);
	private static ItemLootTable PILESCRAP_PIPE = new ItemLootTable(InitBlocks.PILESCRAP, InitItems.PIPE, 1, 3, 1);
	private static ItemLootTable PILESCRAP_SCRAP = new ItemLootTable(InitBlocks.PILESCRAP, InitItems.SCRAP, 1, 2, 20);
	
	//oldpc
	private static ItemLootTable OLDPC_COMPUTERPARTS = new ItemLootTable(InitBlocks.OLDPC, InitItems.COMPUTERPARTS, 1, 1, 2);
	/**
	 * OLDPC has four entries. Each uses 1 and 1 for its first two integers except IRON, with 1 and
	 * 3, which also has the largest third integer, 5.
	 */
	private static ItemLootTable OLDPC_IRON = new ItemLootTable(InitBlocks.OLDPC, InitItems.IRON, 1, 3, 5);
	private static ItemLootTable OLDPC_ELECTRONICS = new ItemLootTable(InitBlocks.OLDPC, InitItems.ELECTRONICS, 1, 1, 2);
	private static ItemLootTable OLDPC_MECHANISMPARTS = new ItemLootTable(InitBlocks.OLDPC, InitItems.MECHANISMPARTS, 1, 1, 1);
	
	//nature
	private static ItemLootTable STUMP_WOOD = new ItemLootTable(InitBlocks.STUMP, InitItems.WOOD, 4, 8, 1);
	/**
	 * Every entry from here to the end passes 1 as its third integer. STUMP and STUMP2 both yield
	 * WOOD, with first two integers of 4 and 8 versus 2 and 6. Each block with two entries pairs
	 * STONES with one other item.
	 */
	private static ItemLootTable STUMP2_WOOD = new ItemLootTable(InitBlocks.STUMP2, InitItems.WOOD, 2, 6, 1);
	private static ItemLootTable PILELOGS_WOOD = new ItemLootTable(InitBlocks.PILELOGS, InitItems.WOOD, 3, 8, 1);
	private static ItemLootTable PILESTONES_STONES = new ItemLootTable(InitBlocks.PILESTONES, InitItems.STONES, 4, 10, 1);
	private static ItemLootTable PILESTONES2_STONES = new ItemLootTable(InitBlocks.PILESTONES2, InitItems.STONES, 3, 7, 1);
	/**
	 * PILECOAL and PILECOAL2 each get two independent fields, one for STONES and one for COAL. For
	 * PILECOAL those are 3 to 6 and 1 to 7; for PILECOAL2, 2 to 6 and 1 to 3.
	 */
	private static ItemLootTable PILECOAL_STONES = new ItemLootTable(InitBlocks.PILECOAL, InitItems.STONES, 3, 6, 1);
	private static ItemLootTable PILECOAL_COAL = new ItemLootTable(InitBlocks.PILECOAL, InitItems.COAL, 1, 7, 1);
	private static ItemLootTable PILECOAL2_STONES = new ItemLootTable(InitBlocks.PILECOAL2, InitItems.STONES, 2, 6, 1);
	private static ItemLootTable PILECOAL2_COAL = new ItemLootTable(InitBlocks.PILECOAL2, InitItems.COAL, 1, 3, 1);
	private static ItemLootTable PILEIRONORE_STONES = new ItemLootTable(InitBlocks.PILEIRONORE, InitItems.STONES, 3, 6, 1);
	/**
	 * The ore blocks follow the same pattern: PILEIRONORE pairs STONES 3 to 6 with RAWIRON 2 to 5,
	 * while PILEIRONORE2 lowers both to 2 to 5 and 1 to 4.
	 */
	private static ItemLootTable PILEIRONORE_RAWIRON = new ItemLootTable(InitBlocks.PILEIRONORE, InitItems.RAWIRON, 2, 5, 1);
	private static ItemLootTable PILEIRONORE2_STONES = new ItemLootTable(InitBlocks.PILEIRONORE2, InitItems.STONES, 2, 5, 1);
	private static ItemLootTable PILEIRONORE2_RAWIRON = new ItemLootTable(InitBlocks.PILEIRONORE2, InitItems.RAWIRON, 1, 4, 1);
	private static ItemLootTable PILESULFURORE_STONES = new ItemLootTable(InitBlocks.PILESULFURORE, InitItems.STONES, 1, 4, 1);
	/**
	 * For PILESULFURORE, RAWSULFUR's lower bound of 2 exceeds that of its STONES entry, 1.
	 * PILESULFURORE2 reverses this with 2 to 5 for STONES and 1 to 3 for RAWSULFUR.
	 */
	private static ItemLootTable PILESULFURORE_RAWSULFUR = new ItemLootTable(InitBlocks.PILESULFURORE, InitItems.RAWSULFUR, 2, 4, 1);
	private static ItemLootTable PILESULFURORE2_STONES = new ItemLootTable(InitBlocks.PILESULFURORE2, InitItems.STONES, 2, 5, 1);
	private static ItemLootTable PILESULFURORE2_RAWSULFUR = new ItemLootTable(InitBlocks.PILESULFURORE2, InitItems.RAWSULFUR, 1, 3, 1);
	/**
	 * The item passed is PLANTFIBER. The HEMP2 entry below matches it with 6 to 24.
	 */
	private static ItemLootTable HEMP_PLANTFIBER = new ItemLootTable(InitBlocks.HEMP, InitItems.PLANTFIBER, 6, 24, 1);
	/**
	 * This entry differs from the HEMP one above only in its block. Because they are separate
	 * objects, changing the numbers on one leaves the other as it is.
	 */
	private static ItemLootTable HEMP2_PLANTFIBER = new ItemLootTable(InitBlocks.HEMP2, InitItems.PLANTFIBER, 6, 24, 1);
}
