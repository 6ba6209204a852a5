/*
 * Defines a breakable coal pile that takes its tool, health and loot flags from the constructor
 * and passes them to BlockResources. Loot goes through WorldUtils.spawnLootByBlock, with this
 * block as the source, so the actual items are decided there. Recovery time is a config value in
 * seconds, converted to ticks. Each placed block has its own TileEntityPileCoal, which the class
 * getter and the factory both name.
 */
package ru.dratavo.raidersmd.block.resources;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import reborncore.common.registration.RebornRegistry;

import ru.dratavo.raidersmd.block.base.BlockResources;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileCoal;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.util.WorldUtils;

@RebornRegistry(modID = "raidersmd")
public class BlockPileCoal extends BlockResources<TileEntityPileCoal> {
    public BlockPileCoal(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier, Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        // Puts the block in the TechBlocksTab and requires a pickaxe of harvest level 1 to break
        // it.
        func_149647_a(RaidersMDMain.TechBlocksTab);
        setHarvestLevel("pickaxe", 1);
    }

    @Override
    public void spawnLoot(World world, BlockPos pos) {
        Random rand = new Random();
        // The extra arguments 0, 0 and false match the old PC, iron ore and log piles, and differ
        // from the scrap pile's 2, 4 and true.
        WorldUtils.spawnLootByBlock(this, world, pos, 0, 0, false);
    }

    /**
     * recoveryTimePileCoal, scaled by 20 ticks per second. For example,
     * 15 gives 300.
     */
    @Override
    public int getRecoveryTime() {
        return ConfigMD.recoveryTimePileCoal * 20;
    }

    @Override
    public Class<TileEntityPileCoal> getTileEntityClass() {
        return TileEntityPileCoal.class;
    }

    @Override
    public TileEntityPileCoal createTileEntity(World world, IBlockState blockState) {
        // Returns a new tile for each placed block, so the timing state of one pile never leaks
        // into another.
        return new TileEntityPileCoal();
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
