/*
 * Defines a garbage pile resource block harvested with an axe at the lowest harvest level, giving
 * no ordinary drops and spawning loot through WorldUtils.spawnLootByBlock. The shared
 * BlockResources base uses the tile entity type, recovery delay and loot routine supplied here.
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
import ru.dratavo.raidersmd.block.tile.resources.TileEntityGarbage;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.util.WorldUtils;

@RebornRegistry(modID = "raidersmd")
public class BlockGarbage extends BlockResources<TileEntityGarbage> {

    public BlockGarbage(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier,
            Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        this.func_149647_a(RaidersMDMain.TechBlocksTab);
        // Level 0, below the 1 and 2 that the other blocks here require.
        this.setHarvestLevel("axe", 0);
    }
    
    @Override
	public void spawnLoot(World world, BlockPos pos) {
		// Arguments 1, 3 and true, the smallest nonzero range among these blocks.
		WorldUtils.spawnLootByBlock(this, world, pos, 1, 3, true);
	}
	
	@Override
	public int getRecoveryTime() {
		// recoveryTimeGarbage multiplied by 20, so 10 gives 200.
		return ConfigMD.recoveryTimeGarbage*20;
	}

	@Override
	public Class<TileEntityGarbage> getTileEntityClass() {
	    return TileEntityGarbage.class;
	}

	@Override
	public TileEntityGarbage createTileEntity(World world, IBlockState blockState) {
	    // Must stay in step with getTileEntityClass, which reports TileEntityGarbage.
	    return new TileEntityGarbage();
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
