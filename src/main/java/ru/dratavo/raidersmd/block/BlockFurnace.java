/*
 * A machine block that hosts a TileFurnace, opens EGui.FURNACE, and can be taken back as an item
 * with the wrench. Constructing an instance also adds the block to InitBlocks.BLOCKS and its
 * ItemBlock to InitItems.ITEMS, and registers its model with ShootingStar under
 * machines/tier0_machines.
 */
package ru.dratavo.raidersmd.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import prospector.shootingstar.ShootingStar;
import prospector.shootingstar.model.ModelCompound;

import reborncore.api.tile.IMachineGuiHandler;
import reborncore.common.blocks.RebornMachineBlock;

import ru.dratavo.raidersmd.block.tile.TileFurnace;
import ru.dratavo.raidersmd.interfaces.IHasModel;
import ru.dratavo.raidersmd.main.EGui;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;

public class BlockFurnace extends RebornMachineBlock implements IHasModel {

    public BlockFurnace(String name) {
        setRegistryName(name);
        func_149663_c(name);
        func_149647_a(RaidersMDMain.BlocksTab);
        ShootingStar.registerModel(new ModelCompound("raidersmd", this, "machines/tier0_machines", new IProperty[0]));
        InitBlocks.BLOCKS.add(this);
        InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(getRegistryName()));
        // Both setters receive Float.MAX_VALUE, and func_180649_a supplies a removal path through
        // the wrench.
        func_149711_c(Float.MAX_VALUE);
        func_149752_b(Float.MAX_VALUE);
    }

    @Override
    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
        // Runs only where field_72995_K is false. When the main-hand item is InitItems.WRENCH, the
        // block is set straight to air and one stack of this block is spawned at pos. Any other
        // held item does nothing here.
        if (worldIn.field_72995_K) {return;}
        if(playerIn.func_184614_ca().func_77973_b() == InitItems.WRENCH) {
            worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
            InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(this));
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        // Uses the CUTOUT layer, queried only on the client.
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // Returns a fresh TileFurnace on every call and ignores the int argument.
        return new TileFurnace();
    }

    @Override
    public IMachineGuiHandler getGui() {
        return EGui.FURNACE;
    }

    /**
     * Always returns exactly one stack of this block, whatever the state or fortune.
     */
    public List<ItemStack> getDrops (IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> items = new ArrayList<>();
        items.add(new ItemStack(this));
        return items;
    }

    @Override
    public void registerModels() {
        // Registers the item renderer for metadata 0 with the inventory variant.
        RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }

}
