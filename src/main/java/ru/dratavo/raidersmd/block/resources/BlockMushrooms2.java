/*
 * Defines a flat mushroom block that can be harvested for food items. Its outline and its
 * collision box are both zero-height planes across the full cell floor. Loot is spawned directly
 * as one scaled stack of MUSHROOMSFOOD rather than through WorldUtils. The block reports
 * trackQuantity as true and a recovery time of 0. Each placed block gets a TileEntityMushrooms2,
 * which both getTileEntityClass and createTileEntity name.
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
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import reborncore.common.registration.RebornRegistry;

import ru.dratavo.raidersmd.block.base.BlockResourcesCollected;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityMushrooms2;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;

@RebornRegistry(modID = "raidersmd")
public class BlockMushrooms2 extends BlockResourcesCollected<TileEntityMushrooms2> {
    public BlockMushrooms2(String name, Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, material, hardness, resistanse, soundType);
        // Puts the block in the TechBlocksTab and requires a pickaxe of harvest level 1 to break
        // it.
        func_149647_a(RaidersMDMain.TechBlocksTab);
        setHarvestLevel("pickaxe", 1);
    }

    /**
     * Returns a box from y 0.0 to y 0.0 at full width and depth, so the outline is a flat plane on
     * the cell's floor.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 0.0, 1.0);
    }

    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState){
        // Offers colliding entities only the same zero-height floor plane instead of a full cube,
        // so this method and the outline box above agree.
        func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 0.0, 1.0));
    }

    /**
     * Drops 1 to 3 food items, times ConfigMD.multiplierPileCoal. With a multiplier of 2 that is
     * 2 to 6. A new Random is created on every call.
     */
    @Override
    public void spawnLoot(World world, BlockPos pos) {
        java.util.Random rand = new java.util.Random();
        // Every item goes into one stack at the block's own coordinates. For example, a roll of 2
        // with a multiplier of 1 gives a stack of 3.
        InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(InitItems.MUSHROOMSFOOD, (1 + rand.nextInt(3))*ConfigMD.multiplierPileCoal));
    }

    @Override
    public boolean trackQuantity() {
        // Paired with the zero recovery time below, unlike the timed piles, which scale a config
        // value by 20.
        return true;
    }

    @Override
    public int getRecoveryTime() {
        return 0;
    }

    @Override
    public Class<TileEntityMushrooms2> getTileEntityClass() {
        return TileEntityMushrooms2.class;
    }

    @Override
    public TileEntityMushrooms2 createTileEntity(World world, IBlockState blockState) {
        return new TileEntityMushrooms2();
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
