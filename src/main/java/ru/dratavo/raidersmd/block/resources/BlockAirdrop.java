/*
 * Defines a breakable airdrop resource block, listed in TechBlocksTab and harvested with a
 * pickaxe, that gives no ordinary block drops and hands its loot to WorldUtils.spawnLootByBlock.
 * The generic BlockResources base runs the shared behaviour, using the tile entity type, the zero
 * recovery time and the loot call supplied here.
 */
package ru.dratavo.raidersmd.block.resources;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import reborncore.common.registration.RebornRegistry;

import ru.dratavo.raidersmd.block.base.BlockResources;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityAirdrop;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.util.WorldUtils;

@RebornRegistry(modID = "raidersmd")
public class BlockAirdrop extends BlockResources<TileEntityAirdrop> {

    public BlockAirdrop(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier,
            Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        this.func_149647_a(RaidersMDMain.TechBlocksTab);
        this.setHarvestLevel("pickaxe", 2);
    }
    
    @Override
	public void spawnLoot(World world, BlockPos pos) {
		Random rand = new Random(); 
		// Passes this block, the world and the position with the arguments 6, 10 and true;
		// BlockFuelBarrel and BlockGarbage call the same helper with smaller numbers.
		WorldUtils.spawnLootByBlock(this, world, pos, 6, 10, true);
	}
	
	@Override
	public int getRecoveryTime() {
		// Zero, where most resource blocks here derive their recovery time from a ConfigMD
		// setting.
		return 0;
	}

	@Override
	public Class<TileEntityAirdrop> getTileEntityClass() {
	    return TileEntityAirdrop.class;
	}

	@Override
	public TileEntityAirdrop createTileEntity(World world, IBlockState blockState) {
	    // Always a fresh instance of the class reported by getTileEntityClass, whatever the world
	    // or block state.
	    return new TileEntityAirdrop();
	}
    
    @Override
    public int func_149745_a(Random random) {
        // Returning 0 from the drop-count hook keeps Minecraft from adding normal item drops,
        // leaving spawnLoot as the only loot source.
        return 0;
    }
    
    @Override
    public void registerModels(){
    	RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
