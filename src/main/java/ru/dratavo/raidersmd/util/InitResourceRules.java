/*
 * Holds resource rules keyed by block. The single rule built here ties InitBlocks.STUMP2 to five
 * vanilla blocks, with null as its last argument.
 */
package ru.dratavo.raidersmd.util;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

import ru.dratavo.raidersmd.main.InitBlocks;

public class InitResourceRules {
	
	public static final HashMap<Block, ResourceRule> RESOURCERULESLIST = new HashMap<Block, ResourceRule>();
	
	public static final ResourceRule ROCK = new ResourceRule(InitBlocks.STUMP2, new Block[] {Blocks.field_150348_b, Blocks.field_150349_c, Blocks.field_150347_e, Blocks.field_150351_n, Blocks.field_150346_d}, null);

}
