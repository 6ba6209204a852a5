// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, registered under minecraft:<name>, each but air with its item form.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Every block here is a plain Block (air a BlockAir) with only a hardness set, unlike the game,
 * whose chest, torch, grass and others have their own block classes and behaviour.
 */
public class Blocks {
    public static final Block field_150350_a = register("air", new BlockAir());
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e).func_149711_c(1.5F));
    public static final Block field_150349_c = register("grass", new Block(Material.field_151577_b).func_149711_c(0.6F));
    public static final Block field_150346_d = register("dirt", new Block(Material.field_151578_c).func_149711_c(0.5F));
    public static final Block field_150347_e = register("cobblestone", new Block(Material.field_151576_e).func_149711_c(2.0F));
    public static final Block field_150354_m = register("sand", new Block(Material.field_151595_p).func_149711_c(0.5F));
    public static final Block field_150351_n = register("gravel", new Block(Material.field_151595_p).func_149711_c(0.6F));
    public static final Block field_150364_r = register("log", new Block(Material.field_151575_d).func_149711_c(2.0F));
    public static final Block field_150329_H = register("tallgrass", new Block(Material.field_151582_l));
    public static final Block field_150478_aa = register("torch", new Block(Material.field_151585_k));
    public static final Block field_150462_ai = register("crafting_table", new Block(Material.field_151575_d).func_149711_c(2.5F));
    public static final Block field_150486_ae = register("chest", new Block(Material.field_151575_d).func_149711_c(2.5F));
    public static final Block field_150468_ap = register("ladder", new Block(Material.field_151585_k).func_149711_c(0.4F));
    public static final Block field_150433_aE = register("snow", new Block(Material.field_151577_b).func_149711_c(0.2F));

    private static Block register(String name, Block block) {
        block.setRegistryName("minecraft", name);
        ForgeRegistries.BLOCKS.register(block);
        ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName("minecraft", name));
        return block;
    }
}
