/*
 * Defines a breakable log pile, the only one in this group harvested with an axe of level 0. Tool,
 * health and loot flags come from the constructor and are passed to BlockResources. Loot is
 * delegated to WorldUtils.spawnLootByBlock with this block as the source. The recovery time is
 * read from config in seconds and converted to ticks. Each placed block holds a
 * TileEntityPileLogs, which both the class getter and the factory name.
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
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileLogs;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.util.WorldUtils;

@RebornRegistry(modID = "raidersmd")
public class BlockPileLogs extends BlockResources<TileEntityPileLogs> {
    public BlockPileLogs(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier, Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        func_149647_a(RaidersMDMain.TechBlocksTab);
        // Puts the block in the TechBlocksTab. Harvest level 0 means any axe tier can break it,
        // while the other piles require a level 1 pickaxe.
        setHarvestLevel("axe", 0);
    }

    @Override
    public void spawnLoot(World world, BlockPos pos) {
        Random rand = new Random();
        // The extra arguments 0, 0 and false match the coal and iron ore piles, and differ from
        // the scrap pile's 2, 4 and true.
        WorldUtils.spawnLootByBlock(this, world, pos, 0, 0, false);
    }

    /**
     * recoveryTimePileLogs times 20 ticks per second. For example, 5 gives 100 ticks.
     */
    @Override
    public int getRecoveryTime() {
        return ConfigMD.recoveryTimePileLogs * 20;
    }

    @Override
    public Class<TileEntityPileLogs> getTileEntityClass() {
        return TileEntityPileLogs.class;
    }

    @Override
    public TileEntityPileLogs createTileEntity(World world, IBlockState blockState) {
        // Returns a new tile for each placed block, so each pile tracks its own state.
        return new TileEntityPileLogs();
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int func_149745_a(Random random) {
        return 0;
    }

    @Override
    public  void registerModels() {
        // Registers the block's item form for rendering, with metadata 0 and the "inventory"
        // variant.
        RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
