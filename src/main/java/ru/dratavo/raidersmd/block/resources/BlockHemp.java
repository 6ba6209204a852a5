/*
 * Defines a flat hemp block collected through BlockResourcesCollected. It is drawn in the cutout
 * layer, has a zero-height outline and collision shape covering its whole footprint, and gives no
 * normal drops. Loot goes through WorldUtils.spawnLootByBlock, and recovery waits for the shared
 * recoveryTimeStump delay. BlockHemp2 differs in its tile entity, quantity tracking and zero
 * recovery time.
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
import ru.dratavo.raidersmd.block.tile.resources.TileEntityHemp;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.util.WorldUtils;

@RebornRegistry(modID = "raidersmd")
public class BlockHemp extends BlockResourcesCollected<TileEntityHemp> {

    public BlockHemp(String name, Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, material, hardness, resistanse, soundType);
        this.func_149647_a(RaidersMDMain.TechBlocksTab);
        this.setHarvestLevel("pickaxe", 1);
    }
    
    /**
     * Client-only; the cutout layer leaves fully transparent texels of the model unrendered while
     * the rest draws opaque.
     */
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }
    
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// minY and maxY are both 0, so the outline is a flat 1 by 1 square on the floor of the
		// block space.
		return new AxisAlignedBB(0, 0, 0,
				1, 0, 1
					);
	}
    
    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
        // Uses the same flat square as the outline, so the collision shape adds no height above
        // the floor of the block space.
        func_185492_a(pos, entityBox, collidingBoxes,
            		new AxisAlignedBB( 0, 0, 0, 1, 0, 1)
            			);
    }
    
    @Override
	public void spawnLoot(World world, BlockPos pos) {
		Random rand = new Random();
		// Arguments 0, 0 and false, the same as BlockBagOfCement and BlockHemp2.
		WorldUtils.spawnLootByBlock(this, world, pos, 0, 0, false);
	}
	
	@Override
	public int getRecoveryTime() {
		// recoveryTimeStump multiplied by 20, so 20 becomes 400; BlockHemp2 returns 0 instead.
		return ConfigMD.recoveryTimeStump*20;
	}
    
	@Override
	public Class<TileEntityHemp> getTileEntityClass() {
	    return TileEntityHemp.class;
	}

	@Override
	public TileEntityHemp createTileEntity(World world, IBlockState blockState) {
	    // A new TileEntityHemp for every placement, regardless of world or state.
	    return new TileEntityHemp();
	}
    
    @Override
    public int func_149745_a(Random random) {
        // Zero from the drop-count hook, so no ordinary drops.
        return 0;
    }
    
    @Override
    public void registerModels(){
    	RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
