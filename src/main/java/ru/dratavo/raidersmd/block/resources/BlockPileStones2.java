/*
 * Defines a second stone pile variant that rolls its own stone count instead of delegating to the
 * helper. It reports true from trackQuantity and returns a recovery time of 0. BlockResources
 * decides when spawnLoot and these hooks are consulted; this class supplies only the numbers and
 * the TileEntityPileStones2 type.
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
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileStones2;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;

@RebornRegistry(modID = "raidersmd")
public class BlockPileStones2 extends BlockResources<TileEntityPileStones2> {

    public BlockPileStones2(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier,
                            Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        func_149647_a(RaidersMDMain.TechBlocksTab);
        setHarvestLevel("pickaxe", 1);
    }
    @Override
    public void spawnLoot(World world, BlockPos pos) {
        Random rand = new Random();
        // (6 + nextInt(8)) gives 6 to 13 stones, which is then scaled by
        // ConfigMD.multiplierPileStones. With a multiplier of 3 and a roll of 5, the stack holds
        // (6+5)*3 = 33. The base of 6 guarantees at least 6 stones per multiplier unit.
        InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                new ItemStack(InitItems.STONES, (6+rand.nextInt(8)) * ConfigMD.multiplierPileStones));
    }

    @Override
    public boolean trackQuantity() {
        // Turns on quantity tracking in the base class, as the other second variants here also do.
        return true;
    }

    @Override
    public int getRecoveryTime() {
        // Returns 0 directly with no config lookup, unlike the first stone pile, which uses a
        // configured recovery time.
        return 0;
    }

    @Override
    public Class<TileEntityPileStones2> getTileEntityClass() {
        return TileEntityPileStones2.class;
    }

    @Override
    public TileEntityPileStones2 createTileEntity(World world, IBlockState blockState) {
        return new TileEntityPileStones2();
    }

    public int func_149745_a(Random random) {
        // Zero normal drops; the stones come only from spawnLoot.
        return 0;
    }

    @Override
    public void registerModels() {
        // Registers the item model at metadata 0 with the "inventory" variant.
        RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
