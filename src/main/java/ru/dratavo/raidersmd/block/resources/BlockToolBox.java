/*
 * Defines a directional tool box resource block that relies on BlockResourcesFacing for facing and
 * damage handling, and needs a level 1 axe. Its loot comes from WorldUtils.spawnLootByBlock with
 * 2, 2 and true. Its recovery delay is ConfigMD.recoveryTimeToolBox converted to ticks.
 */
package ru.dratavo.raidersmd.block.resources;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import reborncore.common.registration.RebornRegistry;

import ru.dratavo.raidersmd.block.base.BlockResourcesFacing;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityToolBox;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.util.WorldUtils;

@RebornRegistry(modID = "raidersmd")
public class BlockToolBox extends BlockResourcesFacing<TileEntityToolBox> {

    public BlockToolBox(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier,
                        Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        func_149647_a(RaidersMDMain.TechBlocksTab);
        // Requires an axe at harvest level 1, one level above the stumps and shells pile.
        setHarvestLevel("axe",1);
    }

    @Override
    public void spawnLoot(World world, BlockPos pos) {
        // Passes 2, 2 and true to the helper, which differs from both the safe's 3, 6 and the
        // piles' 0, 0.
        WorldUtils.spawnLootByBlock(this,world,pos,2,2,true);
    }

    @Override
    public int getRecoveryTime() {
        // The recoveryTimeToolBox seconds are multiplied by 20 ticks, so 120 becomes 2400.
        return ConfigMD.recoveryTimeToolBox * 20;
    }

    @Override
    public Class<TileEntityToolBox> getTileEntityClass() {
        return TileEntityToolBox.class;
    }

    @Override
    public TileEntityToolBox createTileEntity(World world, IBlockState blockState) {
        return new TileEntityToolBox();
    }

    public int func_149745_a(Random random) {
        // Zero normal drops; the tool box's items come from spawnLoot.
        return 0;
    }
}
