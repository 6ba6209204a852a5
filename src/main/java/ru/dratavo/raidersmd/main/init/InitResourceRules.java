/*
 * Holds placement rules for resource blocks as static constants. Each rule pairs one of the mod's
 * blocks with an array of vanilla blocks and further settings. A map keyed by Block is created
 * before any rule, and everything is constructed once, at class load.
 */
package ru.dratavo.raidersmd.main.init;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.Biome;

import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.util.ResourceRule;

public class InitResourceRules {
	/**
	 * Declared first, so it is non-null while the rule constructors below run in textual order.
	 */
	public static final HashMap<Block, ResourceRule> RESOURCERULESLIST = new HashMap<>();
	
	/**
	 * Each rule builds its own copy of the five-block array, so editing one list changes only that
	 * rule.
	 */
	public static final ResourceRule STUMP2 = new ResourceRule(InitBlocks.STUMP2, new 				Block[] { 
			Blocks.field_150348_b, Blocks.field_150349_c, Blocks.field_150347_e, 							Blocks.field_150351_n, Blocks.field_150346_d}, null);
	public static final ResourceRule MUSHROOMS2 = new ResourceRule(InitBlocks.MUSHROOMS2, new 			Block[] { 
			Blocks.field_150348_b, Blocks.field_150349_c, Blocks.field_150347_e, 							Blocks.field_150351_n, Blocks.field_150346_d}, null);
	/**
	 * Uses a longer constructor: the first, second and fifth blocks of the usual list, a true
	 * flag, two biomes fetched by numeric id, and a false flag.
	 */
	public static final ResourceRule HEMP2 = new ResourceRule(InitBlocks.HEMP2, new 					Block[] { 
			Blocks.field_150348_b, Blocks.field_150349_c, Blocks.field_150346_d}, true, 
					new Biome[] {Biome.func_150568_d(37), Biome.func_150568_d(2)}, false);
	public static final ResourceRule PILESTONES2 = new ResourceRule(InitBlocks.PILESTONES2, new 		Block[] { 
			Blocks.field_150348_b, Blocks.field_150349_c, Blocks.field_150347_e, 							Blocks.field_150351_n, Blocks.field_150346_d}, null);
	public static final ResourceRule PILECOAL2 = new ResourceRule(InitBlocks.PILECOAL2, new 			Block[] { 
			Blocks.field_150348_b, Blocks.field_150349_c, Blocks.field_150347_e, 							Blocks.field_150351_n, Blocks.field_150346_d}, null);
	public static final ResourceRule PILESULFURORE2 = new ResourceRule(InitBlocks.PILESULFURORE2, 
			new Block[] { 	Blocks.field_150348_b, Blocks.field_150349_c, Blocks.field_150347_e, 			Blocks.field_150351_n, Blocks.field_150346_d}, null);
	public static final ResourceRule PILEIRONORE2 = new ResourceRule(InitBlocks.PILEIRONORE2, new 		Block[] { 
			Blocks.field_150348_b, Blocks.field_150349_c, Blocks.field_150347_e, 							Blocks.field_150351_n, Blocks.field_150346_d}, null);
}
