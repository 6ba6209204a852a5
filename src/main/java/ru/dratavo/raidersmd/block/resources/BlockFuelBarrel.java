/*
 * Defines a pickaxe-harvested fuel barrel resource block that suppresses ordinary drops, gives
 * loot through WorldUtils.spawnLootByBlock and waits a configured delay before recovering.
 * BlockResources runs the shared mining and recovery logic, using the tile entity type, delay and
 * loot routine supplied here.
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
import ru.dratavo.raidersmd.block.tile.resources.TileEntityFuelBarrel;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.util.WorldUtils;

@RebornRegistry(modID = "raidersmd")
public class BlockFuelBarrel extends BlockResources<TileEntityFuelBarrel> {

    public BlockFuelBarrel(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier,
            Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        this.func_149647_a(RaidersMDMain.TechBlocksTab);
        this.setHarvestLevel("pickaxe", 2);
    }

    @Override
	public void spawnLoot(World world, BlockPos pos) {
		// Arguments 2, 4 and true, the same as BlockKitchenCabinet.
		WorldUtils.spawnLootByBlock(this, world, pos, 2, 4, true);
	}
	
	@Override
	public int getRecoveryTime() {
		// Its own recoveryTimeFuelBarrel setting, multiplied by 20, so 15 gives 300.
		return ConfigMD.recoveryTimeFuelBarrel*20;
	}

	@Override
	public Class<TileEntityFuelBarrel> getTileEntityClass() {
	    return TileEntityFuelBarrel.class;
	}

	@Override
	public TileEntityFuelBarrel createTileEntity(World world, IBlockState blockState) {
	    return new TileEntityFuelBarrel();
	}
    
    @Override
    public int func_149745_a(Random random) {
        // Zero from the drop-count hook, so loot only comes from spawnLoot.
        return 0;
    }
    
    @Override
    public void registerModels(){
    	// Registers the inventory model for this block's item form at metadata 0 through the mod
    	// proxy.
    	RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
