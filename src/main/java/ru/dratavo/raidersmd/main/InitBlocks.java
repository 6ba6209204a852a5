/*
 * Holds each block of the mod as a static final constant, built once when the class is
 * initialized, plus the shared BLOCKS list. Static fields are initialized in the order written, so
 * BLOCKS exists before any block constructor runs, and the constants are created from top to
 * bottom. Most blocks pass a name, a material, two Float.MAX_VALUE values and one sound. Resource
 * blocks also add a tool type, a number and two flags, while the machines and the last two blocks
 * take only a name.
 */
package ru.dratavo.raidersmd.main;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

import ru.dratavo.raidersmd.block.BigFurnaceBody;
import ru.dratavo.raidersmd.block.BlockBarbedWire;
import ru.dratavo.raidersmd.block.BlockBigFurnace;
import ru.dratavo.raidersmd.block.BlockBunkerDoor;
import ru.dratavo.raidersmd.block.BlockCardReader;
import ru.dratavo.raidersmd.block.BlockCraftingtable;
import ru.dratavo.raidersmd.block.BlockExplosive;
import ru.dratavo.raidersmd.block.BlockFurnace;
import ru.dratavo.raidersmd.block.BlockGrateArmored;
import ru.dratavo.raidersmd.block.BlockGrateIron;
import ru.dratavo.raidersmd.block.BlockGrateReinforced;
import ru.dratavo.raidersmd.block.BlockGrateSteel;
import ru.dratavo.raidersmd.block.BlockIronDoor;
import ru.dratavo.raidersmd.block.BlockPipeTrap;
import ru.dratavo.raidersmd.block.BlockRecycler;
import ru.dratavo.raidersmd.block.BlockReinforcedDoor;
import ru.dratavo.raidersmd.block.BlockReinforcedWoodenDoor;
import ru.dratavo.raidersmd.block.BlockResearchTable;
import ru.dratavo.raidersmd.block.BlockSleepingBag;
import ru.dratavo.raidersmd.block.BlockWoodenDoor;
import ru.dratavo.raidersmd.block.ShelterBlock;
import ru.dratavo.raidersmd.block.base.BaseBlock;
import ru.dratavo.raidersmd.block.base.BlockObjDirectional;
import ru.dratavo.raidersmd.block.resources.BlockAirdrop;
import ru.dratavo.raidersmd.block.resources.BlockBagOfCement;
import ru.dratavo.raidersmd.block.resources.BlockComponentBox;
import ru.dratavo.raidersmd.block.resources.BlockFuelBarrel;
import ru.dratavo.raidersmd.block.resources.BlockGarbage;
import ru.dratavo.raidersmd.block.resources.BlockHemp;
import ru.dratavo.raidersmd.block.resources.BlockHemp2;
import ru.dratavo.raidersmd.block.resources.BlockKitchenCabinet;
import ru.dratavo.raidersmd.block.resources.BlockMushrooms;
import ru.dratavo.raidersmd.block.resources.BlockMushrooms2;
import ru.dratavo.raidersmd.block.resources.BlockOldPC;
import ru.dratavo.raidersmd.block.resources.BlockPileCoal;
import ru.dratavo.raidersmd.block.resources.BlockPileCoal2;
import ru.dratavo.raidersmd.block.resources.BlockPileIronOre;
import ru.dratavo.raidersmd.block.resources.BlockPileIronOre2;
import ru.dratavo.raidersmd.block.resources.BlockPileLogs;
import ru.dratavo.raidersmd.block.resources.BlockPileScrap;
import ru.dratavo.raidersmd.block.resources.BlockPileShells;
import ru.dratavo.raidersmd.block.resources.BlockPileStones;
import ru.dratavo.raidersmd.block.resources.BlockPileStones2;
import ru.dratavo.raidersmd.block.resources.BlockPileSulfurOre;
import ru.dratavo.raidersmd.block.resources.BlockPileSulfurOre2;
import ru.dratavo.raidersmd.block.resources.BlockSafe;
import ru.dratavo.raidersmd.block.resources.BlockStump;
import ru.dratavo.raidersmd.block.resources.BlockStump2;
import ru.dratavo.raidersmd.block.resources.BlockToolBox;
import ru.dratavo.raidersmd.interfaces.IToolItem;

public class InitBlocks {
	/**
	 * Must stay above the block constants: a constructor that adds to this list during class
	 * initialization then finds it already built, whereas below them it would still be null. The
	 * reference is final, but the list contents stay mutable.
	 */
	public static final List<Block> BLOCKS = new ArrayList<>();

	/**
	 * Mushrooms and hemp use field_151575_d, like the stump and the log pile, and they take no
	 * tool arguments.
	 */
	public static final Block MUSHROOMS = new BlockMushrooms("mushrooms", Material.field_151575_d, Float.MAX_VALUE,
			Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block HEMP = new BlockHemp("hemp", Material.field_151575_d, Float.MAX_VALUE, Float.MAX_VALUE,
			SoundType.field_185851_d);
	/**
	 * Resource blocks pass a tool type, a number and two flags before the material; the stump
	 * passes AXE, 50, true, true.
	 */
	public static final Block STUMP = new BlockStump("stump", IToolItem.ToolType.AXE, 50, true, true,
			Material.field_151575_d, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	/**
	 * The log pile has the highest number among the AXE blocks, 100 against 50 for the others.
	 */
	public static final Block PILELOGS = new BlockPileLogs("pilelogs", IToolItem.ToolType.AXE, 100, true, true,
			Material.field_151575_d, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	/**
	 * The stone and ore piles share PICKAXE, 50, true, true with field_151576_e; only their names
	 * and classes differ.
	 */
	public static final Block PILESTONES = new BlockPileStones("pilestones", IToolItem.ToolType.PICKAXE, 50, true, true,
			Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block PILECOAL = new BlockPileCoal("pilecoal", IToolItem.ToolType.PICKAXE, 50, true, true,
			Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block PILEIRONORE = new BlockPileIronOre("pileironore", IToolItem.ToolType.PICKAXE, 50, true,
			true, Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block PILESULFURORE = new BlockPileSulfurOre("pilesulfurore", IToolItem.ToolType.PICKAXE, 50,
			true, true, Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	/**
	 * The scrap pile drops to 5 with both flags false, which is the lowest number among the
	 * pickaxe blocks.
	 */
	public static final Block PILESCRAP = new BlockPileScrap("pilescrap", IToolItem.ToolType.PICKAXE, 5, false, false,
			Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	/**
	 * The fuel barrel is the only pickaxe block whose first flag is true and whose second flag is
	 * false.
	 */
	public static final Block FUELBARREL = new BlockFuelBarrel("fuelbarrel", IToolItem.ToolType.PICKAXE, 50, true,
			false, Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	/**
	 * The UNIVERSAL blocks follow. Their numbers run from 1 for the shells and garbage up to 100
	 * for the airdrop, and only the old PC and the cement bag set the first flag.
	 */
	public static final Block OLDPC = new BlockOldPC("oldpc", IToolItem.ToolType.UNIVERSAL, 20, true, false,
			Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block PILESHELLS = new BlockPileShells("pileshells", IToolItem.ToolType.UNIVERSAL, 1, false,
			false, Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block BAGOFCEMENT = new BlockBagOfCement("bagofcement", IToolItem.ToolType.UNIVERSAL, 50, true,
			true, Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block GARBAGE = new BlockGarbage("garbage", IToolItem.ToolType.UNIVERSAL, 1, false, false,
			Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block AIRDROP = new BlockAirdrop("airdrop", IToolItem.ToolType.UNIVERSAL, 100, false, false,
			Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	/**
	 * The cabinet, tool box and component box use AXE with 50 and both flags false, yet keep
	 * field_151576_e, unlike the wooden stump.
	 */
	public static final Block KITCHENCABINET = new BlockKitchenCabinet("kitchencabinet", IToolItem.ToolType.AXE, 50,
			false, false, Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block TOOLBOX = new BlockToolBox("toolbox", IToolItem.ToolType.AXE, 50, false, false,
			Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block COMPONENTBOX = new BlockComponentBox("componentbox", IToolItem.ToolType.AXE, 50, false,
			false, Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	/**
	 * The safe passes 250, the largest number in this list, with both flags false.
	 */
	public static final Block SAFE = new BlockSafe("safe", IToolItem.ToolType.PICKAXE, 250, false, false,
			Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	/**
	 * The three explosives share one class and identical arguments, so only the name tells them
	 * apart.
	 */
	public static final Block EXPLOSIONPACKAGE = new BlockExplosive("explosionpackage", Material.field_151576_e,
			Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block HOMEMADEEXPLOSIVE = new BlockExplosive("homemadeexplosive", Material.field_151576_e,
			Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block EXPLOSIVEC4 = new BlockExplosive("explosivec4", Material.field_151576_e, Float.MAX_VALUE,
			Float.MAX_VALUE, SoundType.field_185851_d);
	/**
	 * Workbenches pass a level from 1 to 3 and end with a flag: true for the plain bench and false
	 * for its tech variant at the same level.
	 */
	public static final Block WORKBENCH1 = new BlockCraftingtable("workbench1", 1, Material.field_151576_e,
			Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d, true);
	public static final Block WORKBENCH1TECH = new BlockCraftingtable("workbench1tech", 1, Material.field_151576_e,
			Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d, false);
	public static final Block WORKBENCH2 = new BlockCraftingtable("workbench2", 2, Material.field_151576_e,
			Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d, true);
	public static final Block WORKBENCH2TECH = new BlockCraftingtable("workbench2tech", 2, Material.field_151576_e,
			Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d, false);
	public static final Block WORKBENCH3 = new BlockCraftingtable("workbench3", 3, Material.field_151576_e,
			Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d, true);
	public static final Block WORKBENCH3TECH = new BlockCraftingtable("workbench3tech", 3, Material.field_151576_e,
			Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d, false);
	/**
	 * The furnace, big furnace core, recycler and research table take only a name here, unlike the
	 * blocks above.
	 */
	public static final Block FURNACE = new BlockFurnace("furnace");
	/**
	 * The core has its own class, separate from the two BigFurnaceBody parts further down.
	 */
	public static final Block BIGFURNACECORE = new BlockBigFurnace("bigfurnacecore");
	public static final Block RECYCLER = new BlockRecycler("recycler");
	public static final Block RESEARCHTABLE = new BlockResearchTable("researchtable");
	/**
	 * The sleeping bag is the one block here that passes 5 and 5 instead of Float.MAX_VALUE for
	 * the two numeric arguments.
	 */
	public static final Block SLEEPINGBAG = new BlockSleepingBag("sleepingbag", Material.field_151576_e, 5, 5,
			SoundType.field_185851_d);
	public static final Block SHELTERBLOCK = new ShelterBlock("shelterblock", Material.field_151576_e, Float.MAX_VALUE,
			Float.MAX_VALUE, SoundType.field_185851_d);
	/**
	 * The string passed to each door differs from the field name; for example, SHELTERWOODENDOOR
	 * passes blockwoodendoor.
	 */
	public static final Block SHELTERWOODENDOOR = new BlockWoodenDoor("blockwoodendoor", Material.field_151576_e,
			Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block SHELTERREINFORCEDWOODENDOOR = new BlockReinforcedWoodenDoor("blockreinforcedwoodendoor",
			Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block SHELTERIRONDOOR = new BlockIronDoor("blockirondoor", Material.field_151576_e,
			Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block SHELTERREINFORCEDDOOR = new BlockReinforcedDoor("blockreinforceddoor",
			Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block SHELTERBUNKERDOOR = new BlockBunkerDoor("blockbunkerdoor", Material.field_151576_e,
			Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	/**
	 * The three containers share BlockObjDirectional with the same material and differ only by
	 * name.
	 */
	public static final Block CONTAINER = new BlockObjDirectional("container", Material.field_151576_e);
	public static final Block CONTAINERRED = new BlockObjDirectional("containerred", Material.field_151576_e);
	public static final Block CONTAINERGREEN = new BlockObjDirectional("containergreen", Material.field_151576_e);
	/**
	 * The card readers follow the same pattern, with one BlockCardReader per colored name.
	 */
	public static final Block CARDREADERGREEN = new BlockCardReader("cardreadergreen", Material.field_151576_e);
	public static final Block CARDREADERBLUE = new BlockCardReader("cardreaderblue", Material.field_151576_e);
	public static final Block CARDREADERRED = new BlockCardReader("cardreaderred", Material.field_151576_e);
	/**
	 * ASPHALT reads RaidersMDMain.TechBlocksTab when this class is initialized, so that field must
	 * be set by then or the block receives null.
	 */
	public static final Block ASPHALT = new BaseBlock("asphalt", Material.field_151576_e, Float.MAX_VALUE,
			Float.MAX_VALUE, SoundType.field_185851_d, RaidersMDMain.TechBlocksTab);
	/**
	 * Both big furnace parts use BigFurnaceBody; the trailing flags are true, true for the body
	 * and false, false for the void part.
	 */
	public static final Block BIGFURNACE = new BigFurnaceBody("bigfurnace", Material.field_151576_e, Float.MAX_VALUE,
			Float.MAX_VALUE, SoundType.field_185851_d, true, true);
	public static final Block BIGFURNACEVOID = new BigFurnaceBody("bigfurnacevoid", Material.field_151576_e,
			Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d, false, false);
	/**
	 * Each second variant repeats its original's arguments exactly and changes only the class and
	 * the name.
	 */
	public static final Block STUMP2 = new BlockStump2("stump2", IToolItem.ToolType.AXE, 50, true, true,
			Material.field_151575_d, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block MUSHROOMS2 = new BlockMushrooms2("mushrooms2", Material.field_151575_d, Float.MAX_VALUE,
			Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block HEMP2 = new BlockHemp2("hemp2", Material.field_151575_d, Float.MAX_VALUE, Float.MAX_VALUE,
			SoundType.field_185851_d);
	public static final Block PILESTONES2 = new BlockPileStones2("pilestones2", IToolItem.ToolType.PICKAXE, 50, true,
			true, Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block PILECOAL2 = new BlockPileCoal2("pilecoal2", IToolItem.ToolType.PICKAXE, 50, true, true,
			Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block PILEIRONORE2 = new BlockPileIronOre2("pileironore2", IToolItem.ToolType.PICKAXE, 50, true,
			true, Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block PILESULFURORE2 = new BlockPileSulfurOre2("pilesulfurore2", IToolItem.ToolType.PICKAXE, 50,
			true, true, Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	/**
	 * The four grates take the common name, material, float and sound arguments, each with its own
	 * class.
	 */
	public static final Block GRATEIRON = new BlockGrateIron("grateiron", Material.field_151576_e, Float.MAX_VALUE,
			Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block GRATEREINFORCED = new BlockGrateReinforced("gratereinforced", Material.field_151576_e,
			Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block GRATESTEEL = new BlockGrateSteel("gratesteel", Material.field_151576_e, Float.MAX_VALUE,
			Float.MAX_VALUE, SoundType.field_185851_d);
	public static final Block GRATEARMORED = new BlockGrateArmored("gratearmored", Material.field_151576_e,
			Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
	/**
	 * The barbed wire and the pipe trap are built from a name alone and close the list, so they
	 * are created last.
	 */
	public static final Block BARBEDWIRE = new BlockBarbedWire("barbedwire");
	public static final Block PIPETRAP = new BlockPipeTrap("pipetrap");

}
