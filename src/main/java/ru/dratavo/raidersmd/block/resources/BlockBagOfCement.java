/*
 * Defines an axe-harvested bag of cement resource block whose loot comes only from
 * WorldUtils.spawnLootByBlock and whose recovery delay is read from configuration. BlockResources
 * drives the shared behaviour; this class supplies the tile entity type, the delay and the loot
 * call.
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
import ru.dratavo.raidersmd.block.tile.resources.TileEntityBagOfCement;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.util.WorldUtils;

@RebornRegistry(modID = "raidersmd")
public class BlockBagOfCement extends BlockResources<TileEntityBagOfCement> {

    public BlockBagOfCement(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier,
            Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        this.func_149647_a(RaidersMDMain.TechBlocksTab);
        this.setHarvestLevel("axe", 2);
    }
    
    @Override
	public void spawnLoot(World world, BlockPos pos) {
		// The arguments 0, 0 and false differ from the 6, 10 and true of BlockAirdrop; WorldUtils
		// decides what they mean.
		WorldUtils.spawnLootByBlock(this, world, pos, 0, 0, false);
	}
	
	@Override
	public int getRecoveryTime() {
		// Its own recoveryTimeBagOfCement setting, scaled by 20, so a setting of 30 yields 600, in
		// line with Minecraft's 20 ticks per second.
		return ConfigMD.recoveryTimeBagOfCement*20;
	}

	@Override
	public Class<TileEntityBagOfCement> getTileEntityClass() {
	    return TileEntityBagOfCement.class;
	}

	@Override
	public TileEntityBagOfCement createTileEntity(World world, IBlockState blockState) {
	    // Always a new instance of the type named by getTileEntityClass; the two methods must name
	    // the same class.
	    return new TileEntityBagOfCement();
	}
    
    @Override
    public int func_149745_a(Random random) {
        // Zero from the drop-count hook means no ordinary block drops.
        return 0;
    }
    
    @Override
    public void registerModels(){
    	RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
