/*
 * Base for resource blocks that a player wears down with repeated hits from a matching tool, with
 * the damage so far kept in a TileEntityBaseResource. Each accepted hit in func_180649_a adds the
 * tool's resourceBlockDamage to the tile's stored damage, reports the health left, and may call
 * the subclass's spawnLoot. When the damage reaches the health field, the block either becomes air
 * or switches BLOCKSTATUS to 1 and saves the current func_82737_E value in the tile. A status-1
 * block keeps rechecking itself in func_180650_b until getRecoveryTime has passed, then returns to
 * its default state. Subclasses supply the loot, the recovery time and the tile entity type.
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
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.dratavo.raidersmd.block.tile.resources.TileEntityBaseResource;
import ru.dratavo.raidersmd.interfaces.IHasModel;
import ru.dratavo.raidersmd.interfaces.IResourceBlock;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.storage.StorageHelper;

public abstract class BlockResources<T extends TileEntityBaseResource> extends BaseBlock implements IHasModel, IResourceBlock {
	
	/**
	 * Status 0 means the block can be harvested and has a full collision box; 1 means it is
	 * depleted and waiting to recover. Only these two values exist, so func_176203_a must be given
	 * 0 or 1.
	 */
	public static final PropertyInteger BLOCKSTATUS = PropertyInteger.func_177719_a("blockstatus", 0, 1);
	/**
	 * A hit must use this tool type unless either this value or the held tool's type is UNIVERSAL.
	 */
	public IToolItem.ToolType essentialTool;
	/**
	 * Total damage the block can take before it is depleted, compared against the tile's stored
	 * damage, which counts upward.
	 */
	int health;
	/**
	 * When set, loot is spawned on every accepted hit and not only on the depleting one.
	 */
	boolean dropLootPerHit;
	/**
	 * When set, each loot event calls spawnLoot item.lootMultiplierPerHit() times instead of once.
	 */
	boolean lootMultiplier;

	public BlockResources(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier, Material material, float hardness, float resistanse, SoundType soundType, boolean iHaveItem){
		super(name, material, hardness, resistanse, soundType, iHaveItem);
		this.health = health;
    	this.essentialTool = essentialTool;
    	this.dropLootPerHit = dropLootPerHit;
    	this.lootMultiplier = lootMultiplier;
	}
	
	public BlockResources(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier, Material material, float hardness, float resistanse, SoundType soundType){
		super(name, material, hardness, resistanse, soundType);
		this.health = health;
    	this.essentialTool = essentialTool;
    	this.dropLootPerHit = dropLootPerHit;
    	this.lootMultiplier = lootMultiplier;
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// Counts are kept only for blocks with zero recovery time, because only those are replaced
		// by air; a recovering block stays in place as status 1.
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

	/**
	 * Every early return comes before the cooldown at the end, so a rejected hit (depleted block,
	 * non-tool item, wrong tool, tool still cooling down) costs nothing.
	 */
	public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
		IBlockState state = worldIn.func_180495_p(pos);
		int meta = this.func_176201_c(state);
		if(meta != 0) return;
		ItemStack heldIS = playerIn.func_184614_ca();
		if(!(heldIS.func_77973_b() instanceof IToolItem)) return;
		IToolItem item = (IToolItem)heldIS.func_77973_b();
		// The hit is accepted if either side is UNIVERSAL; otherwise the two tool types must be
		// equal.
		if (! (item.getToolType() == IToolItem.ToolType.UNIVERSAL || this.essentialTool == IToolItem.ToolType.UNIVERSAL))
			if(! (this.essentialTool == item.getToolType())) return;
		CooldownTracker cdTracker = playerIn.func_184811_cZ();
		if(cdTracker.func_185141_a((Item)item)) return;
		TileEntityBaseResource tile = (TileEntityBaseResource)worldIn.func_175625_s(pos);
		// This local holds the damage so far plus this hit. Example with field 10, stored 6 and
		// damage 3: local is 9, the message shows 1 of 10, and 9 is written back.
		int damage = tile.getHealth();
		damage += item.resourceBlockDamage();
		if(!worldIn.field_72995_K)
			playerIn.func_146105_b(new TextComponentTranslation("block.health.resources", 
					new Object[]{this.health - damage < 0 ? 0 : this.health - damage, this.health}), true);
		// The else belongs to the lootMultiplier test: with a multiplier of 3, spawnLoot runs
		// three times per hit, and otherwise once.
		if(dropLootPerHit && !worldIn.field_72995_K)
			if (lootMultiplier)
				for (int i = 0; i < item.lootMultiplierPerHit(); i++)
					this.spawnLoot(worldIn, pos);
			else this.spawnLoot(worldIn, pos);
		// Loot is spawned again on the depleting hit, so a block with dropLootPerHit gives both
		// the per-hit loot and the final loot on that hit.
		if(damage >= this.health){
			if(!worldIn.field_72995_K)
				if (lootMultiplier)
					for (int i = 0; i < item.lootMultiplierPerHit(); i++)
						this.spawnLoot(worldIn, pos);
				else this.spawnLoot(worldIn, pos);
			// A recovering block stays as status 1 with the current func_82737_E value saved, and
			// func_175684_a queues its first recovery check. With zero recovery time the block
			// becomes air instead, which runs func_180663_b and updates the counts.
			if (getRecoveryTime() != 0){
				worldIn.func_175656_a(pos, this.func_176203_a(1));
				setLastLootTime(worldIn, pos, worldIn.func_82737_E());
				worldIn.func_175684_a(pos, this, func_149738_a(worldIn));
			}else worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		}else tile.setHealth(damage);
		// The cooldown is applied after every accepted hit, whether or not that hit depleted the
		// block.
		cdTracker.func_185145_a((Item)item, item.itemCooldownUse());
	}
	
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox,
			List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
		// Status 1 gives a zero-height box at the bottom of the cell, so entities pass through a
		// depleted block.
		if(state.func_177229_b(BLOCKSTATUS) == 0)
			func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB( 0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D));
		else func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB( 0.0D, 0.0D, 0.0D, 1.0D, 0.0D, 1.0D));
	}

	public abstract void spawnLoot (World world, BlockPos pos);
	
	public abstract int getRecoveryTime();
	
	/**
	 * Both accessors cast the tile at pos, so the block's tile must be a TileEntityBaseResource.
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
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest){
    	// Players for whom func_184812_l_ holds get the normal removal, with no loot and no
    	// recovery.
    	if(player.func_184812_l_())	return super.removedByPlayer(state, world, pos, player, willHarvest);
    	int meta = this.func_176201_c(state);
    	// Loot comes only from a block that can still be harvested. Breaking a block that is
    	// already depleted gives nothing, but it still restarts its recovery timer.
    	if(meta == 0 && !world.field_72995_K) spawnLoot(world, pos);
    	world.func_175656_a(pos, this.func_176203_a(1));
		setLastLootTime(world, pos, world.func_82737_E());
		world.func_175684_a(pos, this, func_149738_a(world));
		// Returning false keeps the depleted block in the world. With zero recovery time, the
		// normal removal runs after the status change.
		if(getRecoveryTime() == 0) return super.removedByPlayer(state, world, pos, player, willHarvest);
		return false;
	}
	
    @Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand){
        if (!worldIn.field_72995_K && this.func_176201_c(state) == 1){
            // The block recovers once more than getRecoveryTime has passed since the stored loot
            // time. For example, with loot at 1000 and recovery 200, it resets on the first check
            // at 1201 or later; otherwise the check is queued again.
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
	 * BLOCKSTATUS is the only property, so meta values and states map one to one.
	 */
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {BLOCKSTATUS});
	}
    
    public abstract Class<T> getTileEntityClass();

    /**
     * This is an unchecked cast: whatever tile sits at the position is returned typed as T.
     */
    public T getTileEntity(IBlockAccess world, BlockPos position) {
        return (T)world.func_175625_s(position);
    }

    public boolean hasTileEntity(IBlockState blockState) {
    	return true;
    }
    
    public boolean isTrackQuantity() {
    	return false;
    }
    
    @Override
    @Nullable
    public abstract T createTileEntity(World world, IBlockState state);
    
	@Override
	public void registerModels() {
		RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}

}
