/*
 * Defines a sulfur ore pile resource block that needs a level 1 pickaxe. It hands loot production
 * to WorldUtils.spawnLootByBlock with the same 0, 0 and false arguments as the first stone pile
 * and the stump. Its recovery delay comes from its own config value converted to ticks, and it
 * yields no normal drop.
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
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileSulfurOre;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.util.WorldUtils;

@RebornRegistry(modID = "raidersmd")
public class BlockPileSulfurOre extends BlockResources<TileEntityPileSulfurOre> {

    public BlockPileSulfurOre(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier,
                               Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        func_149647_a(RaidersMDMain.TechBlocksTab);
        setHarvestLevel("pickaxe", 1);
    }
    @Override
    public void spawnLoot(World world, BlockPos pos) {
        Random rand = new Random();
        // All loot selection happens in the helper, which is passed this block instance along with
        // the world and position.
        WorldUtils.spawnLootByBlock(this,world,pos,0,0,false);
    }

    @Override
    public int getRecoveryTime() {
        // The recoveryTimeSulfurOre seconds are multiplied by 20 ticks, so 10 seconds becomes 200
        // ticks.
        return ConfigMD.recoveryTimeSulfurOre * 20;
    }

    @Override
    public Class<TileEntityPileSulfurOre> getTileEntityClass() {
        return TileEntityPileSulfurOre.class;
    }

    @Override
    public TileEntityPileSulfurOre createTileEntity(World world, IBlockState blockState) {
        return new TileEntityPileSulfurOre();
    }

    public int func_149745_a(Random random) {
        // Forces the normal drop count to zero.
        return 0;
    }

    @Override
    public void registerModels() {
        // Registers the item form's "inventory" model at metadata 0 through the proxy.
        RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
