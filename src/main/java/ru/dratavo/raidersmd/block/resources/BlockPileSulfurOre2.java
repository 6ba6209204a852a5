/*
 * Defines the second sulfur ore pile variant, which drops stones and raw sulfur from its own
 * rolls. Both counts are scaled by the same ConfigMD.multiplierSulfurOre value. Like the other
 * second variants, it turns on trackQuantity and returns a recovery time of 0.
 * TileEntityPileSulfurOre2 holds its per-block state.
 */
package ru.dratavo.raidersmd.block.resources;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import reborncore.common.registration.RebornRegistry;

import ru.dratavo.raidersmd.block.base.BlockResources;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileSulfurOre2;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;

@RebornRegistry(modID = "raidersmd")
public class BlockPileSulfurOre2 extends BlockResources<TileEntityPileSulfurOre2> {

    public BlockPileSulfurOre2(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier,
                               Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        func_149647_a(RaidersMDMain.TechBlocksTab);
        setHarvestLevel("pickaxe", 1);
    }
    @Override
    public void spawnLoot(World world, BlockPos pos) {
        Random rand = new Random();
        // Stones: 4 + nextInt(6) gives 4 to 9 per multiplier unit. With a multiplier of 2 and a
        // roll of 3, that is (4+3)*2 = 14.
        InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                new ItemStack(InitItems.STONES, (4+rand.nextInt(6)) * ConfigMD.multiplierSulfurOre));

        // Raw sulfur rolls separately: 2 + nextInt(4) gives 2 to 5, so with a multiplier of 2 the
        // stack ranges from 4 to 10.
        InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                new ItemStack(InitItems.RAWSULFUR, (2+rand.nextInt(4)) * ConfigMD.multiplierSulfurOre));
    }

    @Override
    public boolean trackQuantity() {
        // Turns on quantity tracking in BlockResources for this variant.
        return true;
    }

    @Override
    public int getRecoveryTime() {
        // Returns a fixed 0 with no config value, unlike the first sulfur pile.
        return 0;
    }

    @Override
    public Class<TileEntityPileSulfurOre2> getTileEntityClass() {
        return TileEntityPileSulfurOre2.class;
    }

    @Override
    public TileEntityPileSulfurOre2 createTileEntity(World world, IBlockState blockState) {
        return new TileEntityPileSulfurOre2();
    }

    public int func_149745_a(Random random) {
        // A drop quantity of zero leaves both stacks to spawnLoot.
        return 0;
    }

    @Override
    public void registerModels() {
        RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
