/*
 * Defines a resource pile block that spills three kinds of ammunition items when its loot is
 * spawned, and whose collision box has no height. BlockResources receives the name, tool, health
 * and material settings from the constructor. This class supplies the loot roll in spawnLoot, the
 * recovery delay read from config, and the tile entity type that holds per-block state. The normal
 * drop quantity is forced to zero, so the items come from spawnLoot and not from the ordinary
 * block drop.
 */
package ru.dratavo.raidersmd.block.resources;

import java.util.List;
import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import reborncore.common.registration.RebornRegistry;

import ru.dratavo.raidersmd.block.base.BlockResources;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileShells;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;

@RebornRegistry(modID = "raidersmd")
public class BlockPileShells extends BlockResources<TileEntityPileShells>{

    public BlockPileShells(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier,
                           Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        func_149647_a(RaidersMDMain.TechBlocksTab);
        // Breaking it needs an axe at harvest level 0.
        setHarvestLevel("axe", 0);
    }

    // Flat collision box, so entities are not stopped by the pile
    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
        // Both Y bounds are 0.0, so the box added to collidingBoxes is a square at the block's
        // base with no vertical face for entities to push against.
        func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D,0.0D, 1.0D));
    }
    @Override
    public void spawnLoot(World world, BlockPos pos) {
        // Each of the three stacks gets its own roll. nextInt(16) gives 0 to 15, which is then
        // scaled by ConfigMD.multiplierPileShells. With a multiplier of 2 and a roll of 7, 14
        // sleeves drop. A roll of 0 produces a stack with count 0.
        Random rand = new Random();
        InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                new ItemStack(InitItems.SLEEVE, rand.nextInt(16) * ConfigMD.multiplierPileShells));

        InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                new ItemStack(InitItems.BULLET, rand.nextInt(16) * ConfigMD.multiplierPileShells));

        // The third stack rolls over a narrower range: nextInt(4) gives 0 to 3 before the
        // multiplier is applied.
        InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                new ItemStack(InitItems.FRACTION, rand.nextInt(4) * ConfigMD.multiplierPileShells));
    }

    @Override
    public int getRecoveryTime() {
        // The config value is in seconds and is multiplied by 20 ticks per second, so 30 gives 600
        // ticks. This block reads its own recoveryTimePileShells setting.
        return ConfigMD.recoveryTimePileShells * 20;
    }

    @Override
    public Class<TileEntityPileShells> getTileEntityClass() {
        return TileEntityPileShells.class;
    }

    @Override
    public TileEntityPileShells createTileEntity(World world, IBlockState blockState) {
        return new TileEntityPileShells();
    }

    public int func_149745_a(Random random) {
        // Returning 0 sets the normal drop quantity to zero, so breaking the block leaves no item
        // of its own.
        return 0;
    }

    @Override
    public void registerModels() {
        // Registers the inventory model of the item form at metadata 0 through the side proxy.
        RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
