/*
 * Defines a breakable scrap pile whose collision box is a zero-height plane across the cell floor.
 * It takes its tool, health and loot flags from the constructor and passes them to BlockResources.
 * Loot goes through WorldUtils.spawnLootByBlock with 2, 4 and true, the only block here that uses
 * non-zero arguments. Recovery time is a config value in seconds, converted to ticks. Each placed
 * block has its own TileEntityPileScrap.
 */
package ru.dratavo.raidersmd.block.resources;

import java.util.List;
import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import reborncore.common.registration.RebornRegistry;

import ru.dratavo.raidersmd.block.base.BlockResources;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileScrap;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.util.WorldUtils;

@RebornRegistry(modID = "raidersmd")
public class BlockPileScrap extends BlockResources<TileEntityPileScrap> {
    public BlockPileScrap(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier, Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        // Puts the block in the TechBlocksTab and requires a pickaxe of harvest level 1 to break
        // it.
        func_149647_a(RaidersMDMain.TechBlocksTab);
        setHarvestLevel("pickaxe", 1);
    }

    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState){
        // Offers colliding entities only a flat box from y 0.0 to 0.0 at full width and depth.
        // Unlike BlockMushrooms2, it does not override the outline box.
        func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 0.0, 1.0));
    }

    @Override
    public void spawnLoot(World world, BlockPos pos) {
        // Passes this block as the loot source with 2, 4 and true, while the old PC, coal, iron
        // ore and log piles pass 0, 0 and false.
        WorldUtils.spawnLootByBlock(this, world, pos, 2, 4, true);
    }

    /**
     * recoveryTimePileScrap times 20 ticks per second. For example, 20 gives 400 ticks.
     */
    @Override
    public int getRecoveryTime() {
        return ConfigMD.recoveryTimePileScrap * 20;
    }

    @Override
    public Class<TileEntityPileScrap> getTileEntityClass() {
        return TileEntityPileScrap.class;
    }

    @Override
    public TileEntityPileScrap createTileEntity(World world, IBlockState blockState) {
        // Creates a new tile for each placed block, so piles keep their state separately.
        return new TileEntityPileScrap();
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
