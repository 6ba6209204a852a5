/*
 * Base for resource blocks harvested in a single interaction through func_180639_a, with no tool
 * check, damage or cooldown. An interaction on a status-0 block calls the subclass's spawnLoot
 * once and then either turns the block into air or switches BLOCKSTATUS to 1 and saves the current
 * func_82737_E value in the TileEntityBaseResource. A status-1 block rechecks itself in
 * func_180650_b until getRecoveryTime has passed and then returns to its default state.
 * StorageHelper counting, collision and the meta mapping follow the same rules as in
 * BlockResources.
 */
package ru.dratavo.raidersmd.block.base;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.dratavo.raidersmd.block.tile.resources.TileEntityBaseResource;
import ru.dratavo.raidersmd.interfaces.IHasModel;
import ru.dratavo.raidersmd.interfaces.IResourceBlock;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.storage.StorageHelper;

public abstract class BlockResourcesCollected<T extends TileEntityBaseResource> extends BaseBlock implements IHasModel, IResourceBlock {
	
	/**
	 * 0 means harvestable with a full box and 1 means depleted and recovering; no other values
	 * exist.
	 */
	public static final PropertyInteger BLOCKSTATUS = PropertyInteger.func_177719_a("blockstatus", 0, 1);

	public BlockResourcesCollected(String name, Material material, float hardness, float resistanse, SoundType soundType, boolean iHaveItem){
		super(name, material, hardness, resistanse, soundType, iHaveItem);
	}
	
	public BlockResourcesCollected(String name, Material material, float hardness, float resistanse, SoundType soundType){
		super(name, material, hardness, resistanse, soundType);
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// Only blocks with zero recovery time are counted, since only they become air once
		// harvested.
		if (trackQuantity() && getRecoveryTime() == 0)
			StorageHelper.subtractBlockCount(this);
		super.func_180663_b(worldIn, pos, state);
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		if (trackQuantity() && getRecoveryTime() == 0)
			StorageHelper.addBlockCount(this);
		super.func_176213_c(worldIn, pos, state);
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		int meta = this.func_176201_c(state);
		// A depleted block returns false, so the interaction is not taken as handled and no loot
		// is produced.
		if(meta != 0) return false;
		TileEntityBaseResource tile = (TileEntityBaseResource)worldIn.func_175625_s(pos);
		// Loot is spawned only where field_72995_K is false, yet both sides go on to change the
		// state and return true.
		if(!worldIn.field_72995_K)
			this.spawnLoot(worldIn, pos);
		// With zero recovery time the block becomes air, which goes through func_180663_b and
		// lowers the StorageHelper count when trackQuantity holds.
		if(getRecoveryTime() == 0) {
			worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
			return true;
		}
		// The status becomes 1, the current func_82737_E value is saved as the loot time, and a
		// check is queued with func_149738_a's delay so func_180650_b can restore the block later.
		worldIn.func_175656_a(pos, this.func_176203_a(1));
		setLastLootTime(worldIn, pos, worldIn.func_82737_E());
		worldIn.func_175684_a(pos, this, func_149738_a(worldIn));
		return true;
	}

	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox,
			List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
		// Status 1 uses a zero-height box, so entities pass through a collected block.
		if(state.func_177229_b(BLOCKSTATUS) == 0)
			func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB( 0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D));
		else func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB( 0.0D, 0.0D, 0.0D, 1.0D, 0.0D, 1.0D));
	}

	public abstract void spawnLoot (World world, BlockPos pos);
	
	public abstract int getRecoveryTime();
	
	/**
	 * Both accessors cast the tile at pos and need it to be a TileEntityBaseResource.
	 */
	public long getLastLootTime(World world, BlockPos pos){
		TileEntityBaseResource tile = (TileEntityBaseResource)world.func_175625_s(pos);
		return tile.getLastLootTime();
	}
	
	public void setLastLootTime(World world, BlockPos pos, long lastLootTime){
		TileEntityBaseResource tile = (TileEntityBaseResource)world.func_175625_s(pos);
		tile.setLastLootTime(lastLootTime);
	}
	
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
    @SideOnly(Side.CLIENT)
    public void initModel(){
    	ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0, new ModelResourceLocation(getRegistryName(), "inventory"));
    }
    
    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos, EnumFacing side){
    	return false;
    }
    
    public boolean func_149637_q(IBlockState blockState)
	{
		return false;
	}
    
	public boolean func_149662_c(IBlockState blockState){
    	return false;
    }	
	
    @Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand){
        if (!worldIn.field_72995_K && this.func_176201_c(state) == 1){
            // The block resets once the value from func_82737_E exceeds the loot time plus
            // getRecoveryTime. For example, with loot at 500 and recovery 100, it resets at 601 or
            // later; otherwise the check is queued again.
            if(getLastLootTime(worldIn, pos) + getRecoveryTime() < worldIn.func_82737_E())
            worldIn.func_175656_a(pos, this.func_176223_P());
            else worldIn.func_175684_a(pos, this, func_149738_a(worldIn));
        }
	}

	public IBlockState func_176203_a(int meta) {
	    return this.func_176223_P().func_177226_a(BLOCKSTATUS, meta);
	}

	public int func_176201_c(IBlockState state){
		return state.func_177229_b(BLOCKSTATUS);
	}

	/**
	 * BLOCKSTATUS is the only property, so meta 0 and 1 map directly to the two states.
	 */
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {BLOCKSTATUS});
	}
    
    public abstract Class<T> getTileEntityClass();

    /**
     * This is an unchecked cast to T of whatever tile is at the position.
     */
    public T getTileEntity(IBlockAccess world, BlockPos position) {
        return (T)world.func_175625_s(position);
    }

    public boolean hasTileEntity(IBlockState blockState) {
    	return true;
    }
    
    @Override
    @Nullable
    public abstract T createTileEntity(World world, IBlockState state);
    
	@Override
	public void registerModels() {
		RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
}
