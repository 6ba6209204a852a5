/*
 * Defines a pile of plastic trash that spawns one scaled stack of PLASTICTRASH itself, without
 * WorldUtils. It is the only block here placed in BlocksTab and harvested with a level 2 axe.
 * Recovery time is a config value in seconds, converted to ticks. Unlike the other piles, it
 * overrides the last-loot-time getter and setter. Both read the TileEntityPilePlasticTrash at the
 * position and forward to it, so that tile is where the timestamp is stored between harvests.
 */
package ru.dratavo.raidersmd.block.resources;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import reborncore.common.registration.RebornRegistry;

import ru.dratavo.raidersmd.block.base.BlockResources;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPilePlasticTrash;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;

@RebornRegistry(modID = "raidersmd")
public class BlockPilePlasticTrash extends BlockResources<TileEntityPilePlasticTrash> {
    public BlockPilePlasticTrash(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier, Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        func_149647_a(RaidersMDMain.BlocksTab);
        // Requires an axe of harvest level 2, the highest requirement among these piles.
        setHarvestLevel("axe", 2);
    }

    /**
     * Drops 6 to 17 plastic trash, times multiplierPlasticTrash. With a multiplier of 2 that is
     * 12 to 34.
     */
    @Override
    public void spawnLoot(World world, BlockPos pos) {
        java.util.Random rand = new java.util.Random();
        // All items go into one stack at the block's coordinates. For example, a roll of 11 with a
        // multiplier of 1 gives 17 items.
        InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(InitItems.PLASTICTRASH, (6 + rand.nextInt(12))*ConfigMD.multiplierPlasticTrash));
    }

    /**
     * recoveryTimePlasticTrash times 20 ticks per second.
     */
    @Override
    public int getRecoveryTime() {
        // For example, a config value of 60 gives 1200 ticks.
        return ConfigMD.recoveryTimePlasticTrash * 20;
    }

    @Override
    public long getLastLootTime(World worldIn, BlockPos pos) {
        // Assumes the tile at pos is a TileEntityPilePlasticTrash. A tile of another type fails
        // the cast, and a missing tile makes the following call dereference null.
        TileEntityPilePlasticTrash tile = (TileEntityPilePlasticTrash) worldIn.func_175625_s(pos);
        // Returns the timestamp the tile holds, so the value follows the block position rather
        // than the shared block object.
        return tile.getLastLootTime();
    }

    @Override
    public void setLastLootTime(World worldIn, BlockPos pos, long lastLootTime) {
        // Has the same precondition as the getter: the tile at pos must exist and be a
        // TileEntityPilePlasticTrash.
        TileEntityPilePlasticTrash tile = (TileEntityPilePlasticTrash) worldIn.func_175625_s(pos);
        // Writes the timestamp into the tile, so each placed pile keeps its own last-loot time.
        tile.setLastLootTime(lastLootTime);
    }

    @Override
    public Class<TileEntityPilePlasticTrash> getTileEntityClass() {
        return TileEntityPilePlasticTrash.class;
    }

    @Override
    public TileEntityPilePlasticTrash createTileEntity(World world, IBlockState blockState) {
        // Returns a new tile per placed block. Each pile needs its own tile, because its last-loot
        // time lives there.
        return new TileEntityPilePlasticTrash();
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int func_149745_a(Random random) {
        return 0;
    }

    @Override
    public void registerModels() {
        RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
