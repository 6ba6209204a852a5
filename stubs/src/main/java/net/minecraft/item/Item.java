// Stand-in for Minecraft's Item: an item type with the settings and hooks the game calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = ForgeRegistries.ITEMS;
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    protected int field_77777_bU = 64;
    private int maxDamage;
    private CreativeTabs tab;
    private String unlocalizedName = "";

    /** The item form of a block; the air item for a block that has none. */
    public static Item func_150898_a(Block block) {
        Item item = BLOCK_TO_ITEM.get(block);
        return item != null ? item : BLOCK_TO_ITEM.get(Blocks.field_150350_a);
    }

    public Item func_77655_b(String name) { unlocalizedName = name; return this; }

    public String func_77658_a() { return "item." + unlocalizedName; }

    public String func_77667_c(ItemStack stack) { return func_77658_a(); }

    public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }

    public CreativeTabs func_77640_w() { return tab; }

    public Item func_77625_d(int size) { field_77777_bU = size; return this; }

    public int getItemStackLimit(ItemStack stack) { return field_77777_bU; }

    public Item func_77656_e(int damage) { maxDamage = damage; if (damage > 0) field_77777_bU = 1; return this; }

    public int getMaxDamage(ItemStack stack) { return maxDamage; }

    /**
     * Always COMMON in this stub, unlike the game, where an enchanted stack is RARE.
     */
    public EnumRarity func_77613_e(ItemStack stack) { return EnumRarity.COMMON; }

    public float func_150893_a(ItemStack stack, IBlockState state) { return 1.0F; }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) { }

    protected boolean func_194125_a(CreativeTabs target) { return tab != null && (target == tab || target == CreativeTabs.field_78027_g); }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) items.add(new ItemStack(this));
    }

    @Override
    public String toString() { return "Item{" + getRegistryName() + "}"; }

    /**
     * Only efficiency is kept here, unlike the game's ToolMaterial, which also carries harvest
     * level, durability, damage and enchantability.
     */
    public enum ToolMaterial {
        WOOD(2.0F), STONE(4.0F), IRON(6.0F), DIAMOND(8.0F), GOLD(12.0F);

        private final float efficiency;

        ToolMaterial(float efficiency) { this.efficiency = efficiency; }

        public float func_77998_b() { return efficiency; }
    }
}
