/*
 * Defines a breakable old-PC resource block whose required tool, health and per-hit loot settings
 * all come in through the constructor and are handed to BlockResources. Loot is delegated to
 * WorldUtils.spawnLootByBlock, with this block as the source. Recovery time is a config value in
 * seconds, converted to ticks. Each placed block carries a TileEntityOldPC, which is returned both
 * as a class and as a fresh instance.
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
import ru.dratavo.raidersmd.block.tile.resources.TileEntityOldPC;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.util.WorldUtils;

@RebornRegistry(modID = "raidersmd")
public class BlockOldPC extends BlockResources<TileEntityOldPC> {
    public BlockOldPC(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier, Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        // Puts the block in the TechBlocksTab and requires a pickaxe of harvest level 1 to break
        // it.
        func_149647_a(RaidersMDMain.TechBlocksTab);
        setHarvestLevel("pickaxe", 1);
    }

    @Override
    public void spawnLoot(World world, BlockPos pos) {
        // Passes 0, 0 and false as the extra arguments, the same as the coal, iron ore and log
        // piles, while the scrap pile passes 2, 4 and true.
        WorldUtils.spawnLootByBlock(this, world, pos, 0, 0, false);
    }

    @Override
    public int getRecoveryTime() {
        // Converts ConfigMD.recoveryTimeOldPC from seconds to ticks at 20 per second. For example,
        // 30 gives 600 ticks.
        return ConfigMD.recoveryTimeOldPC * 20;
    }

    @Override
    public Class<TileEntityOldPC> getTileEntityClass() {
        return TileEntityOldPC.class;
    }

    @Override
    public TileEntityOldPC createTileEntity(World world, IBlockState blockState) {
        // Returns a new tile each time it is called, so no state is shared between placed blocks.
        return new TileEntityOldPC();
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int func_149745_a(Random random) {
        return 0;
    }

    @Override
    public void registerModels() {
        RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
