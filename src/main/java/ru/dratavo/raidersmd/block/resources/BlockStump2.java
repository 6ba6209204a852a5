/*
 * Defines the second stump variant, which shares the first stump's axe requirement and
 * helper-driven loot (0, 0, false). It enables trackQuantity and returns a fixed recovery time of
 * 0 instead of a configured delay. TileEntityStump2 is its per-block state holder.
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
import ru.dratavo.raidersmd.block.tile.resources.TileEntityStump2;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.util.WorldUtils;

@RebornRegistry(modID = "raidersmd")
public class BlockStump2 extends BlockResources<TileEntityStump2> {

    public BlockStump2(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier,
                       Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        func_149647_a(RaidersMDMain.TechBlocksTab);
        setHarvestLevel("axe", 0);
    }

    @Override
    public void spawnLoot(World world, BlockPos pos) {
        Random rand = new Random();
        // Delegates loot to the shared helper with the same arguments as the first stump.
        WorldUtils.spawnLootByBlock(this,world,pos,0,0,false);
    }

    @Override
    public boolean trackQuantity() {
        // Quantity tracking is on, matching the other second variants.
        return true;
    }

    @Override
    public int getRecoveryTime() {
        // Returns 0 with no config lookup, unlike BlockStump, which converts recoveryTimeStump to
        // ticks.
        return 0;
    }

    @Override
    public Class<TileEntityStump2> getTileEntityClass() {
        return TileEntityStump2.class;
    }

    @Override
    public TileEntityStump2 createTileEntity(World world, IBlockState blockState) {
        return new TileEntityStump2();
    }

    public int func_149745_a(Random random) {
        // Forces the normal drop count to zero.
        return 0;
    }

    @Override
    public void registerModels() {
        // Registers the "inventory" model for metadata 0 of the item form.
        RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
