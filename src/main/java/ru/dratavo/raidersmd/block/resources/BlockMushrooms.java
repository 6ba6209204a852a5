/*
 * Defines a flat mushroom patch, collected through BlockResourcesCollected, with zero-height
 * outline and collision shapes and no ordinary drops. Unlike the other blocks here, it spawns its
 * loot directly as a stack of InitItems.MUSHROOMSFOOD at its own position instead of calling
 * WorldUtils. Its recovery delay reuses the shared recoveryTimeStump setting.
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
import ru.dratavo.raidersmd.block.tile.resources.TileEntityMushrooms;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;

@RebornRegistry(modID = "raidersmd")
public class BlockMushrooms extends BlockResourcesCollected<TileEntityMushrooms> {

    public BlockMushrooms(String name, Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, material, hardness, resistanse, soundType);
        this.func_149647_a(RaidersMDMain.TechBlocksTab);
        this.setHarvestLevel("pickaxe", 1);
    }
    
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// Both Y bounds are 0, so the outline is a flat 1 by 1 square at the block's floor.
		return new AxisAlignedBB(0, 0, 0,
				1, 0, 1
					);
	}
    
    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
        // The collision shape matches the flat outline and adds no height.
        func_185492_a(pos, entityBox, collidingBoxes,
            		new AxisAlignedBB( 0, 0, 0, 1, 0, 1)
            			);
    }
    
    @Override
	public void spawnLoot(World world, BlockPos pos) {
		Random rand = new Random();
		// The count is 1 plus nextInt(3), so 1 to 3, times ConfigMD.multiplierPileCoal; with a
		// multiplier of 2 the stack holds 2, 4 or 6, and a multiplier of 0 gives a count of 0. The
		// block's integer coordinates are passed as the spawn point.
		InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(InitItems.MUSHROOMSFOOD,(1+rand.nextInt(3))*ConfigMD.multiplierPileCoal));
	}
	
	@Override
	public int getRecoveryTime() {
		// recoveryTimeStump multiplied by 20, so 25 becomes 500.
		return ConfigMD.recoveryTimeStump*20;
	}

	@Override
	public Class<TileEntityMushrooms> getTileEntityClass() {
	    return TileEntityMushrooms.class;
	}

	@Override
	public TileEntityMushrooms createTileEntity(World world, IBlockState blockState) {
	    return new TileEntityMushrooms();
	}
    
    @Override
    public int func_149745_a(Random random) {
        // Zero from the drop-count hook, so the spawnLoot stack is the only item given.
        return 0;
    }
    
    @Override
    public void registerModels(){
    	RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
