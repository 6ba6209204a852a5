/*
 * Defines an axe-harvested kitchen cabinet that faces a direction through BlockResourcesFacing and
 * always collides as a full cube. getLastLootTime and setLastLootTime delegate to the
 * TileEntityKitchenCabinet at the given position, so the last loot time lives with that tile
 * entity rather than with the block. Loot goes through WorldUtils.spawnLootByBlock, and the
 * recovery delay uses the recoveryTimeKitchenCabinet setting.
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
import ru.dratavo.raidersmd.block.tile.resources.TileEntityKitchenCabinet;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.util.WorldUtils;

@RebornRegistry(modID = "raidersmd")
public class BlockKitchenCabinet extends BlockResourcesFacing<TileEntityKitchenCabinet> {

    public BlockKitchenCabinet(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier,
            Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        this.func_149647_a(RaidersMDMain.TechBlocksTab);
        this.setHarvestLevel("axe", 1);
    }
    
    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
    	// Unlike BlockComponentBox, the full cube is added whatever the block state.
    	func_185492_a(pos, entityBox, collidingBoxes,
            		new AxisAlignedBB(0, 0, 0, 1, 1, 1)
            			);
    }

    @Override
	public void spawnLoot(World world, BlockPos pos) {
		// Arguments 2, 4 and true, the same as BlockFuelBarrel.
		WorldUtils.spawnLootByBlock(this, world, pos, 2, 4, true);
	}
	
	@Override
	public int getRecoveryTime() {
		// Its own setting multiplied by 20, so 45 becomes 900.
		return ConfigMD.recoveryTimeKitchenCabinet*20;
	}
	
	@Override
	public long getLastLootTime(World worldIn, BlockPos pos){
		// The cast assumes the tile entity at pos is a TileEntityKitchenCabinet; any other type
		// throws ClassCastException, and if none exists tile is null and the next line throws
		// NullPointerException.
		TileEntityKitchenCabinet tile = (TileEntityKitchenCabinet) worldIn.func_175625_s(pos);
		return tile.getLastLootTime();
	}
	
	@Override
	public void setLastLootTime(World worldIn, BlockPos pos, long lastLootTime){
		// Same precondition as getLastLootTime; the time passed in is stored as given, without
		// checks.
		TileEntityKitchenCabinet tile = (TileEntityKitchenCabinet) worldIn.func_175625_s(pos);
		tile.setLastLootTime(lastLootTime);
	}

	@Override
	public Class<TileEntityKitchenCabinet> getTileEntityClass() {
	    return TileEntityKitchenCabinet.class;
	}

	@Override
	public TileEntityKitchenCabinet createTileEntity(World world, IBlockState blockState) {
	    // A new TileEntityKitchenCabinet per placement; this is where getLastLootTime and
	    // setLastLootTime find their value.
	    return new TileEntityKitchenCabinet();
	}
    
    @Override
    public int func_149745_a(Random random) {
        return 0;
    }
}
