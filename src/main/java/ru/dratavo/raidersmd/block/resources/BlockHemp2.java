/*
 * Defines a second flat hemp block, collected through BlockResourcesCollected, that renders in the
 * cutout layer, has zero-height outline and collision shapes, and gives loot through
 * WorldUtils.spawnLootByBlock rather than ordinary drops. It differs from BlockHemp by turning on
 * quantity tracking, reporting zero recovery time and using TileEntityHemp2.
 */
package ru.dratavo.raidersmd.block.resources;

import java.util.List;
import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import reborncore.common.registration.RebornRegistry;

import ru.dratavo.raidersmd.block.base.BlockResourcesCollected;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityHemp2;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.util.WorldUtils;

@RebornRegistry(modID = "raidersmd")
public class BlockHemp2 extends BlockResourcesCollected<TileEntityHemp2> {

    public BlockHemp2(String name, Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, material, hardness, resistanse, soundType);
        this.func_149647_a(RaidersMDMain.TechBlocksTab);
        this.setHarvestLevel("pickaxe", 1);
    }
    
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        // Client-only; cutout rendering drops fully transparent texels and draws the rest opaque.
        return BlockRenderLayer.CUTOUT;
    }
    
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// Both Y bounds are 0, giving a flat 1 by 1 outline at the block's floor.
		return new AxisAlignedBB(0, 0, 0,
				1, 0, 1
					);
	}
    
    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
        // The collision shape matches the flat outline, so it has no height.
        func_185492_a(pos, entityBox, collidingBoxes,
            		new AxisAlignedBB( 0, 0, 0, 1, 0, 1)
            			);
    }
    
    @Override
	public void spawnLoot(World world, BlockPos pos) {
		Random rand = new Random();
		// Arguments 0, 0 and false, matching BlockHemp.
		WorldUtils.spawnLootByBlock(this, world, pos, 0, 0, false);
	}
    
    @Override
	public boolean trackQuantity() {
		return true;
	}
	
	@Override
	public int getRecoveryTime() {
		// Zero, where BlockHemp uses recoveryTimeStump multiplied by 20.
		return 0;
	}

	@Override
	public Class<TileEntityHemp2> getTileEntityClass() {
	    return TileEntityHemp2.class;
	}

	@Override
	public TileEntityHemp2 createTileEntity(World world, IBlockState blockState) {
	    return new TileEntityHemp2();
	}
    
    @Override
    public int func_149745_a(Random random) {
        return 0;
    }
    
    @Override
    public void registerModels(){
    	RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
