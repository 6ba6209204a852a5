/*
 * Defines an iron ore pile variant that spawns its own loot as a stone stack and a raw iron stack,
 * both scaled by ConfigMD.multiplierPileIronOre. It reports trackQuantity as true and a recovery
 * time of 0, while BlockPileIronOre uses a timed value from config. Its constructor and tile
 * handling follow the same pattern as the other piles, here with TileEntityPileIronOre2.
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
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileIronOre2;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;

/**
 * A variant that spawns its own stacks, scaled by multiplierPileIronOre.
 */
@RebornRegistry(modID = "raidersmd")
public class BlockPileIronOre2 extends BlockResources<TileEntityPileIronOre2> {
    public BlockPileIronOre2(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier, Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        // Puts the block in the TechBlocksTab and requires a pickaxe of harvest level 1 to break
        // it.
        func_149647_a(RaidersMDMain.TechBlocksTab);
        setHarvestLevel("pickaxe", 1);
    }

    /**
     * Drops 4 to 9 stones and 2 to 7 raw iron, each times multiplierPileIronOre. With a
     * multiplier of 2 that is 8 to 18 stones and 4 to 14 iron.
     */
    @Override
    public void spawnLoot(World world, BlockPos pos) {
        java.util.Random rand = new java.util.Random();
        // Stones spawn first, at the block's coordinates. Each stack uses its own nextInt(6) draw,
        // so the two counts are independent.
        InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(InitItems.STONES, (4 + rand.nextInt(6))*ConfigMD.multiplierPileIronOre));
        // For example, rolls of 3 and 1 with a multiplier of 1 give 7 stones and 3 raw iron.
        InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(InitItems.RAWIRON, (2 + rand.nextInt(6))*ConfigMD.multiplierPileIronOre));
    }

    @Override
    public boolean trackQuantity() {
        // Turned on together with the zero recovery time below, the same pairing used by
        // BlockPileCoal2.
        return true;
    }

    @Override
    public int getRecoveryTime() {
        return 0;
    }

    @Override
    public Class<TileEntityPileIronOre2> getTileEntityClass() {
        return TileEntityPileIronOre2.class;
    }

    @Override
    public TileEntityPileIronOre2 createTileEntity(World world, IBlockState blockState) {
        // Returns a new tile per placed block, so no state is shared between piles.
        return new TileEntityPileIronOre2();
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int func_149745_a(Random random) {
        return 0;
    }

    @Override
    public void registerModels() {
        // Registers the block's item form for rendering, with metadata 0 and the "inventory"
        // variant.
        RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
