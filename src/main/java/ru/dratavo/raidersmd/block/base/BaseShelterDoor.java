/*
 * Two-block shelter door in which each half is its own block with a TileEntityShelter. That tile
 * stores the owner, health, progress, destroy progress and last-upgrade time. The UP property
 * separates the upper half from the lower, and most actions work on pos and its partner half
 * together. Placement resets the tile. The first team member to click claims both halves, and
 * later clicks from the owner's team either advance wrench removal or toggle OPEN while carrying
 * stored values over. IToolItem left-clicks lower each half's health separately.
 */
package ru.dratavo.raidersmd.block.base;

import com.daposeidonguy.teamsmod.common.storage.StorageHelper;

import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.dratavo.raidersmd.block.IShelterBlock;
import ru.dratavo.raidersmd.block.tile.TileEntityShelter;
import ru.dratavo.raidersmd.interfaces.IHasModel;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;

/**
 * T is the tile type that subclasses bind through getTileEntityClass and createTileEntity;
 * getTileEntity casts to it.
 */
public abstract class BaseShelterDoor<T extends TileEntityShelter> extends BaseBlock implements IHasModel, IShelterBlock {
	public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");
	public static final PropertyBool OPEN = PropertyBool.func_177716_a("open");
	public static final PropertyBool UP = PropertyBool.func_177716_a("up");
	
	public BaseShelterDoor(String name, Material material, float hardness, float resistanse, SoundType sound_type) {
		super(name, material, hardness, resistanse, sound_type);
		// The default state faces NORTH and is closed; UP is not set here.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(OPEN, false));
	}
	
	/**
     * Only the half with UP set renders the model; the other half is invisible.
     */
    @Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
    	// True marks the upper half, so only the top half draws the model.
    	boolean isUpperHalf = state.func_177229_b(UP);
        if (isUpperHalf == true)
            return EnumBlockRenderType.MODEL;
        else
            return EnumBlockRenderType.INVISIBLE;
    }
    
    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
    	// The pick-block item is chosen by comparing this instance with the registered door
    	// blocks; any other subclass falls back to BUNKERDOOR.
    	Item item = null;
    	if (this == InitBlocks.SHELTERWOODENDOOR)
    		item = InitItems.WOODENDOOR;
    	else if (this == InitBlocks.SHELTERREINFORCEDWOODENDOOR)
    		item = InitItems.REINFORCEDWOODENDOOR;
    	else if (this == InitBlocks.SHELTERIRONDOOR)
    		item = InitItems.IRONDOOR;
    	else if (this == InitBlocks.SHELTERREINFORCEDDOOR)
    		item = InitItems.REINFORCEDDOOR;
    	else
    		item = InitItems.BUNKERDOOR;
    	
        return new ItemStack(item);
    }
    
    /**
     * Starting health written into each new half's tile by func_176213_c.
     */
    public abstract int getDoorHealth();
    
    @Override
    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
    	if (worldIn.field_72995_K)
            return;
        // Only held items implementing IToolItem do damage, and only while hasCooldown is false;
        // the cooldown starts after the damage is applied.
        if (playerIn.func_184614_ca().func_77973_b() instanceof IToolItem) {
        	IToolItem item = (IToolItem) playerIn.func_184614_ca().func_77973_b();
        	if (!item.hasCooldown(playerIn, item)) {
        		int damage = item.buildingBlockDamage();
        		// Zero or negative damage returns before setCooldown, so the tool's cooldown is
        		// not started.
        		if (damage <= 0)
        			return;
        		this.blockDamage(worldIn, pos, damage);
        		item.setCooldown(playerIn, item);
        	}
        }
    }
   
    @SideOnly(Side.CLIENT)
	public void initModel() {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0,
				new ModelResourceLocation(getRegistryName(), "inventory"));
	}
	
    @SideOnly(Side.CLIENT)
	public boolean func_176225_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos, EnumFacing side)
    {
        // Returns true for every side.
        return true;
    }
    
	public boolean func_149637_q(IBlockState state) {
		return false;
	}
	
	public boolean func_149662_c(IBlockState state) {
		return false;
	}
	
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
    
    @Override
	public void blockDamage(World worldIn, BlockPos pos, int damage) {
		if (worldIn.field_72995_K)
			return;
		BlockPos secondPos;
		// With UP set, pos is the upper half and the partner is at func_177977_b; otherwise the
		// partner is at func_177984_a.
		if (worldIn.func_180495_p(pos).func_177229_b(UP))
			secondPos = pos.func_177977_b();
		else
			secondPos = pos.func_177984_a();
		TileEntityShelter tile = (TileEntityShelter)worldIn.func_175625_s(pos);
		int health = tile.getHealth();
		// A result of exactly 0 counts as destroyed, so the half is replaced instead of storing 0
		// health.
		if (health - damage <= 0)
			worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		else {
			tile.setHealth(health - damage);
		}
		// The partner half is handled the same way with the same damage.
		tile = (TileEntityShelter)worldIn.func_175625_s(secondPos);
		health = tile.getHealth();
		if (health - damage <= 0)
			worldIn.func_175656_a(secondPos, Blocks.field_150350_a.func_176223_P());
		else {
			tile.setHealth(health - damage);
		}
	}
    
    /**
     * Clears pos and its partner, whichever half this is, so breaking one half never leaves the
     * other standing.
     */
    private void onBlockDestroyed(World worldIn, BlockPos pos, IBlockState state)
    {
    	if (state.func_177229_b(UP) == false) {
    		worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    		worldIn.func_175656_a(pos.func_177984_a(), Blocks.field_150350_a.func_176223_P());
    	} else {
    		worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    		worldIn.func_175656_a(pos.func_177977_b(), Blocks.field_150350_a.func_176223_P());
    	}
    }
    
    @Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
			EnumFacing facing, float hitX, float hitY, float hitZ) {
    	// All logic runs only when field_72995_K is false; otherwise the call falls straight
    	// through to super.
    	if (!world.field_72995_K) {
    		// Players outside any team get a status message and nothing else happens.
    		if (!StorageHelper.isPlayerInTeam(player.func_110124_au())) {
    			player.func_146105_b(new TextComponentTranslation("shelterblock.error.notplayerteam"), true);
    			return false;
    		}
    		Item item = player.func_184614_ca().func_77973_b();
    		T tile = this.getTileEntity(world, pos);
	    	UUID owner = tile.getOwner();
	    	int health = tile.getHealth();
	    	int progress = tile.getProgress();
	    	int progressDestroy = tile.getProgressDestroy();
	    	TextComponentTranslation descTranslated = null;
	        // On an unowned door, the clicking player claims both halves' tiles and the click ends
	        // there.
	        if (owner == null) {
	        	if (world.func_180495_p(pos).func_177229_b(UP)) {
	        		tile.setOwner(player.func_110124_au());
	        		tile = this.getTileEntity(world, pos.func_177977_b());
	        		tile.setOwner(player.func_110124_au());
	        	} else {
	        		tile.setOwner(player.func_110124_au());
	        		tile = this.getTileEntity(world, pos.func_177984_a());
	        		tile.setOwner(player.func_110124_au());
	        	}
	    		descTranslated = new TextComponentTranslation("shelterblock.nowowner");
	    		player.func_146105_b(descTranslated, true);
	    		return true;
	    	}	    		
	    	long lastUpgrade = tile.getLastUpgrade();
    		// Clicks are refused until func_82737_E passes lastUpgrade by more than 10. For
    		// example, with lastUpgrade 200 a click at 210 is refused and one at 211 goes on.
    		if (lastUpgrade + 10 >= world.func_82737_E()) {
    			return false;
    		}
    		// The team of the clicking player is compared with the team of the stored owner;
    		// members of other teams get the notowner message.
    		if (StorageHelper.getTeam(player.func_110124_au()).equals(StorageHelper.getTeam(tile.getOwner()))) {
    			boolean itemWrench = false;
    			// Each wrench click adds 5 to destroy progress; other items leave it unchanged.
    			if (item == InitItems.WRENCH) {
    				progressDestroy += 5;
    				itemWrench = true;
    			}
				tile.setProgress(progress);
				// Destroy progress is stored only on the clicked half's tile, so wrench clicks
				// spread across both halves count separately.
				tile.setProgressDestroy(progressDestroy);
    			if (itemWrench == true) {
    				// Removal needs more than 100, so starting from 0 the 21st wrench click on the
    				// same half (105) removes the door.
    				if (progressDestroy > 100) {
    					if (world.func_180495_p(pos).func_177229_b(UP)) {
    						world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    						world.func_175656_a(pos.func_177977_b(), Blocks.field_150350_a.func_176223_P());
    					} else {
    						world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    						world.func_175656_a(pos.func_177984_a(), Blocks.field_150350_a.func_176223_P());
    					}
    					descTranslated = new TextComponentTranslation("shelterblock.destroy.successfully");
    					ItemStack itemStack = null;
    			    	if (this == InitBlocks.SHELTERWOODENDOOR)
    			    		itemStack = new ItemStack(InitItems.WOODENDOOR, 1);
    			    	else if (this == InitBlocks.SHELTERREINFORCEDWOODENDOOR)
    			    		itemStack = new ItemStack(InitItems.REINFORCEDWOODENDOOR, 1);
    			    	else if (this == InitBlocks.SHELTERIRONDOOR)
    			    		itemStack = new ItemStack(InitItems.IRONDOOR, 1);
    			    	else if (this == InitBlocks.SHELTERREINFORCEDDOOR)
    			    		itemStack = new ItemStack(InitItems.REINFORCEDDOOR, 1);
    			    	else
    			    		itemStack = new ItemStack(InitItems.BUNKERDOOR, 1);
    			    	// Drops one door item matching this block at the clicked position.
    			    	InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemStack);
    					
    				} else 
    					descTranslated = new TextComponentTranslation("shelterblock.destroy", progressDestroy);
    				player.func_146105_b(descTranslated, true);
					return true;
    			}
    			// The partner half is found the same way as in blockDamage.
    			BlockPos secPos = pos;
    			if (world.func_180495_p(pos).func_177229_b(UP)) 
    				secPos = pos.func_177977_b();
    			else 
    				secPos = pos.func_177984_a();
				boolean up = world.func_180495_p(pos).func_177229_b(UP);
    			boolean open = world.func_180495_p(pos).func_177229_b(OPEN);
    			open = !open;
				EnumFacing blockFacing = world.func_180495_p(pos).func_177229_b(FACING);
    			// The clicked half keeps its UP and FACING values and gets the flipped OPEN value.
    			world.func_175656_a(pos, this.func_176223_P().func_177226_a(UP, up)
    					.func_177226_a(OPEN, open).func_177226_a(FACING, blockFacing));
				// Calls the parent's func_176213_c directly, skipping this class's override, which
				// would reset owner and health to defaults.
				super.func_176213_c(world, pos, state);
    			// Owner and health read before the toggle are written back, with progress 0 and
    			// the current func_82737_E as last-upgrade, which starts the 10-tick wait.
    			tile = this.getTileEntity(world, pos);
    			tile.setProgress(0);
    			tile.setOwner(owner);
    			tile.setLastUpgrade(world.func_82737_E());
    			tile.setHealth(health);
    			// The partner gets the opposite UP and the same OPEN and FACING. Its tile then
    			// receives the clicked half's owner and health, so both halves end with equal
    			// health.
    			world.func_175656_a(secPos, this.func_176223_P().func_177226_a(UP, !up)
    					.func_177226_a(OPEN, open).func_177226_a(FACING, blockFacing));
				super.func_176213_c(world, secPos, state);
    			tile = this.getTileEntity(world, secPos);
    			tile.setProgress(0);
    			tile.setOwner(owner);
    			tile.setLastUpgrade(world.func_82737_E());
    			tile.setHealth(health);
    		} else  {
    			descTranslated = new TextComponentTranslation("shelterblock.notowner");
    			player.func_146105_b(descTranslated, true);
    		}
    	}
    	// Reached on the client, after a toggle and after the notowner message; the claim and
    	// wrench paths return earlier.
    	return super.func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ);
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }

	@Override
    public void func_176206_d(World worldIn, BlockPos pos, IBlockState state)
    {
		// Clears both halves before the parent handler runs.
		this.onBlockDestroyed(worldIn, pos, state);
		super.func_176206_d(worldIn, pos, state);
    }
	
	@Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
    {
		// On the server, a new half starts unowned at getDoorHealth() with both progress counters
		// at 0.
		if (!worldIn.field_72995_K) {
			T tile = this.getTileEntity(worldIn, pos);
		    tile.setOwner(null);
		    tile.setHealth(this.getDoorHealth());
		    tile.setProgress(0);
		    tile.setProgressDestroy(0);
		}
        super.func_176213_c(worldIn, pos, state);
    }
    
    @Override
    public int func_149745_a(Random random) {
        // Returns 0; the wrench path in func_180639_a drops the door item itself.
        return 0;
    }
    
    // Meta layout: facing in the low two bits, +4 for the upper half, +8 when open
    @Override
    public IBlockState func_176203_a(int meta) {
    	EnumFacing enumfacing = null;
        boolean opened = false;
        boolean up = false;
        
        int newMeta = meta;
        // For example, meta 13 is above 7, so it is open and leaves 5; 5 is in 4..7, so it is the
        // upper half and leaves 1, which is EAST.
        if (newMeta > 7) {
            opened = true;
            newMeta = newMeta - 8;
        }
        if (3 < newMeta && newMeta <= 7) {
            up = true;
            newMeta = newMeta - 4;
        }

        switch (newMeta) {
            case 1:
                enumfacing = EnumFacing.EAST;
                break;
            case 2:
                enumfacing = EnumFacing.WEST;
                break;
            case 3:
                enumfacing = EnumFacing.SOUTH;
                break;
            case 0:
            // A remainder of 0, or any value outside 0..3 such as one from negative meta, decodes
            // to NORTH.
            default:
                enumfacing = EnumFacing.NORTH;

        }
        
        return this.func_176223_P().func_177226_a(UP, up).func_177226_a(FACING, enumfacing).func_177226_a(OPEN, opened);
    }
    
    @Override
    public int func_176201_c(IBlockState state) {
        int meta = 0;
        EnumFacing enumfacing = state.func_177229_b(FACING);
        boolean opened = state.func_177229_b(OPEN);
        boolean up = state.func_177229_b(UP);

        // Encodes the reverse of func_176203_a: EAST 1, WEST 2, SOUTH 3, and NORTH or any other
        // facing 0. For example, an open upper half facing SOUTH gives 3+4+8=15.
        switch (enumfacing) {
            case NORTH:
            default:
                break;
            case EAST:
                meta += 1;
                break;
            case SOUTH:
                meta += 3;
                break;
            case WEST:
                meta += 2;
        }
        if (up)
        	meta += 4;
        if (opened)
        	meta += 8;

        return meta;
    }
    
    @Override
	protected BlockStateContainer func_180661_e() {
		// FACING, OPEN and UP together make up the state that the meta methods encode.
		return new BlockStateContainer(this, new IProperty[] {FACING, OPEN, UP});
	}
    
    public abstract Class<T> getTileEntityClass();

    public T getTileEntity(IBlockAccess world, BlockPos position) {
        // Casts the tile at position to T without checking its class.
        return (T) world.func_175625_s(position);
    }

    public boolean hasTileEntity(IBlockState blockState) {
        // Every state has a tile, and the methods above read owner, health and progress from it.
        return true;
    }

    @Nullable
    @Override
    public abstract T createTileEntity(World worldIn, IBlockState state);
    
	@Override
	public void registerModels() {
		RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}

}
