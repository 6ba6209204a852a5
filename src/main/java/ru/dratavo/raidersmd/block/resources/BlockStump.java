/*
 * Defines a stump resource block that needs a level 0 axe and delegates its loot to
 * WorldUtils.spawnLootByBlock with 0, 0 and false. BlockResources drives damage and recovery. This
 * class supplies the recovery delay, read from recoveryTimeStump in ticks, and TileEntityStump as
 * its per-block state holder.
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
import ru.dratavo.raidersmd.block.tile.resources.TileEntityStump;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.util.WorldUtils;

@RebornRegistry(modID = "raidersmd")
public class BlockStump extends BlockResources<TileEntityStump> {

    public BlockStump(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier,
                      Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        func_149647_a(RaidersMDMain.TechBlocksTab);
        // Breaking it needs an axe at harvest level 0, the same requirement as the shells pile.
        setHarvestLevel("axe", 0);
    }

    @Override
    public void spawnLoot(World world, BlockPos pos) {
        Random rand = new Random();

        // Loot choice and amounts come entirely from the helper, keyed by this block.
        WorldUtils.spawnLootByBlock(this,world,pos,0,0,false);
    }

    @Override
    public int getRecoveryTime() {
        // The configured seconds are multiplied by 20 to give ticks, so 60 becomes 1200.
        return ConfigMD.recoveryTimeStump * 20;
    }

    @Override
    public Class<TileEntityStump> getTileEntityClass() {
        return TileEntityStump.class;
    }

    @Override
    public TileEntityStump createTileEntity(World world, IBlockState blockState) {
        return new TileEntityStump();
    }

    public int func_149745_a(Random random) {
        // Zero normal drops; items appear only through spawnLoot.
        return 0;
    }

    @Override
    public void registerModels() {
        // Registers the item form's inventory model at metadata 0.
        RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
