/*
 * Defines an axe-harvested component box that faces a direction through BlockResourcesFacing and
 * whose solidity depends on its BLOCKSTATUS property. While the status is 0 entities collide with
 * a full cube, and in any other status only a zero-size shape is added. Loot is handed to
 * WorldUtils.spawnLootByBlock, and the recovery delay comes from the box's own
 * recoveryTimeComponentBox setting.
 */
package ru.dratavo.raidersmd.block.resources;

import java.util.List;
import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import reborncore.common.registration.RebornRegistry;

import ru.dratavo.raidersmd.block.base.BlockResourcesFacing;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityComponentBox;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.util.WorldUtils;

@RebornRegistry(modID = "raidersmd")
public class BlockComponentBox extends BlockResourcesFacing<TileEntityComponentBox> {

    public BlockComponentBox(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier,
            Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        this.func_149647_a(RaidersMDMain.TechBlocksTab);
        this.setHarvestLevel("axe", 1);
    }
    
    /**
     * Fills the collision list for one entity query; func_185492_a offsets the unit-space box by
     * pos and adds it only when it meets entityBox.
     */
    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
    	// Full collision only while the box is in status 0, otherwise none
    	if(state.func_177229_b(BLOCKSTATUS) == 0) {
    		// The box spans the whole block space from 0 to 1 on every axis.
    		func_185492_a(pos, entityBox, collidingBoxes,
            		new AxisAlignedBB(0, 0, 0, 1, 1, 1)
            			);
    	} else {
    		// All six coordinates are 0, so after the offset to pos the box collapses to a single
    		// point at the block's lower corner.
    		func_185492_a(pos, entityBox, collidingBoxes,
            		new AxisAlignedBB(0, 0, 0, 0, 0, 0)
            			);	
    	}
    }

    @Override
	public void spawnLoot(World world, BlockPos pos) {
		// Arguments 6, 12 and true; the upper number is 12 here against 10 for BlockAirdrop.
		WorldUtils.spawnLootByBlock(this, world, pos, 6, 12, true);
	}
	
	@Override
	public int getRecoveryTime() {
		// Its own setting rather than the shared recoveryTimeStump, scaled by 20, so 60 becomes
		// 1200.
		return ConfigMD.recoveryTimeComponentBox*20;
	}

	@Override
	public Class<TileEntityComponentBox> getTileEntityClass() {
	    return TileEntityComponentBox.class;
	}

	@Override
	public TileEntityComponentBox createTileEntity(World world, IBlockState blockState) {
	    return new TileEntityComponentBox();
	}
    
    @Override
    public int func_149745_a(Random random) {
        // Zero from the drop-count hook, so loot comes only from spawnLoot.
        return 0;
    }
}
