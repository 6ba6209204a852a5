/*
 * Core block of the big furnace machine, built on RebornCore's machine block with a TileBigFurnace
 * tile and the BIGFURNACE GUI. The constructor sets the name, creative tab and a ShootingStar
 * model, adds the block to InitBlocks.BLOCKS and makes it effectively unbreakable. A wrench
 * left-click on the server tears down the surrounding structure and drops one furnace item.
 * Otherwise its drop list holds one stack of this block.
 */
package ru.dratavo.raidersmd.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import prospector.shootingstar.ShootingStar;
import prospector.shootingstar.model.ModelCompound;

import reborncore.api.tile.IMachineGuiHandler;
import reborncore.common.blocks.RebornMachineBlock;

import ru.dratavo.raidersmd.block.tile.TileBigFurnace;
import ru.dratavo.raidersmd.interfaces.IHasModel;
import ru.dratavo.raidersmd.main.EGui;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;

public class BlockBigFurnace extends RebornMachineBlock implements IHasModel {
    public BlockBigFurnace(String name) {
        super();

        this.setRegistryName(name);
        this.func_149663_c(name);
        this.func_149647_a(RaidersMDMain.BlocksTab);

        // The block's model is registered through ShootingStar's compound under the mod's tier-0
        // machines group.
        ShootingStar.registerModel(new ModelCompound("raidersmd", this, "machines/tier0_machines"));

        InitBlocks.BLOCKS.add(this);

        // Maximum hardness and resistance keep normal mining and explosions from removing it; the
        // wrench click below is the way to take it apart.
        func_149711_c(Float.MAX_VALUE);
        func_149752_b(Float.MAX_VALUE);
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    /**
     * Runs only on the server; clicks with any other item do nothing here.
     */
    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
        if (worldIn.field_72995_K) return;

        // Hitting the core with a wrench dismantles the whole structure and drops the furnace item
        if (playerIn.func_184614_ca().func_77973_b() == InitItems.WRENCH) {
            // The core sits one block above the body, so the body's four side voids are found one
            // block down. After them, the core, the body below it and the two voids above it are
            // cleared.
            worldIn.func_175656_a(pos.func_177968_d().func_177977_b(), Blocks.field_150350_a.func_176223_P());
            worldIn.func_175656_a(pos.func_177978_c().func_177977_b(), Blocks.field_150350_a.func_176223_P());
            worldIn.func_175656_a(pos.func_177976_e().func_177977_b(), Blocks.field_150350_a.func_176223_P());
            worldIn.func_175656_a(pos.func_177974_f().func_177977_b(), Blocks.field_150350_a.func_176223_P());
            worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
            worldIn.func_175656_a(pos.func_177977_b(), Blocks.field_150350_a.func_176223_P());
            worldIn.func_175656_a(pos.func_177981_b(1), Blocks.field_150350_a.func_176223_P());
            worldIn.func_175656_a(pos.func_177981_b(2), Blocks.field_150350_a.func_176223_P());

            // Drops one BIGFURNACE stack at the core's position after the clearing.
            InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(InitBlocks.BIGFURNACE));
        }
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    public TileEntity func_149915_a(World world, int meta) {
        // Returns a new TileBigFurnace whatever the metadata.
        return new TileBigFurnace();
    }

    @Override
    public IMachineGuiHandler getGui() {
        return EGui.BIGFURNACE;
    }

    @Override
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        // Drops exactly one stack of this core block, whatever the fortune level.
        List<ItemStack> items = new ArrayList();
        items.add(new ItemStack(this));
        return items;
    }

    @Override
    public void registerModels() {
        // Registers the item's inventory model at metadata 0.
        RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
