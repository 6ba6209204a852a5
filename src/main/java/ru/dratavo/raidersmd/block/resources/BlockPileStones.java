/*
 * Defines a stone pile resource block that needs a level 1 pickaxe. Its loot is produced by the
 * shared WorldUtils.spawnLootByBlock helper, not rolled in this class. Like the other piles it
 * pairs with its own tile entity type, takes its recovery delay from its own config value and
 * yields no normal block drop.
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
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileStones;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.util.WorldUtils;

@RebornRegistry(modID = "raidersmd")
public class BlockPileStones extends BlockResources<TileEntityPileStones> {

    public BlockPileStones(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier,
                           Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        func_149647_a(RaidersMDMain.TechBlocksTab);
        setHarvestLevel("pickaxe", 1);
    }
    @Override
    public void spawnLoot(World world, BlockPos pos) {
        Random rand = new Random();

        // Item choice and counts are left to spawnLootByBlock, which is called with 0, 0 and
        // false, the same arguments the stump and the first sulfur pile pass.
        WorldUtils.spawnLootByBlock(this,world,pos,0,0,false);
    }

    @Override
    public int getRecoveryTime() {
        // The recoveryTimePileStones seconds are converted to ticks at 20 per second, so 45 becomes
        // 900.
        return ConfigMD.recoveryTimePileStones * 20;
    }

    @Override
    public Class<TileEntityPileStones> getTileEntityClass() {
        return TileEntityPileStones.class;
    }

    @Override
    public TileEntityPileStones createTileEntity(World world, IBlockState blockState) {
        return new TileEntityPileStones();
    }

    public int func_149745_a(Random random) {
        // A drop quantity of zero means loot comes through spawnLoot and not through the normal
        // drop.
        return 0;
    }

    @Override
    public void registerModels() {
        // Binds the "inventory" model variant for metadata 0 of the item form.
        RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
