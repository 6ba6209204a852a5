/*
 * Defines a machine block that registers itself, its item form and its model in the constructor,
 * opens the RESEARCHTABLE GUI and backs each placed block with a TileResearchTable. Hardness and
 * resistance are Float.MAX_VALUE. The only removal path here is a server-side left click with the
 * wrench item, which replaces the block with air and drops one copy of it. Drops always consist of
 * that single stack.
 */
package ru.dratavo.raidersmd.block;

import java.util.ArrayList;
import java.util.List;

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

import ru.dratavo.raidersmd.block.tile.TileResearchTable;
import ru.dratavo.raidersmd.interfaces.IHasModel;
import ru.dratavo.raidersmd.main.EGui;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;

public class BlockResearchTable extends RebornMachineBlock implements IHasModel {
	public BlockResearchTable(String name) {
		// Set first because the ItemBlock below copies this registry name.
		setRegistryName(name);
		func_149663_c(name);
		func_149647_a(RaidersMDMain.BlocksTab);
		ShootingStar.registerModel(new ModelCompound("raidersmd",this, "machines/tier0_machines"));
		// Added to the shared block and item lists on construction, so each instance built adds
		// one more entry to both.
		InitBlocks.BLOCKS.add(this);
		InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));

		func_149711_c(Float.MAX_VALUE);
		func_149752_b(Float.MAX_VALUE);
	}
	
	public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
        // Only the server replaces the block and spawns the drop, so this happens once, on the
        // authoritative world.
        if (worldIn.field_72995_K) return;
        
        // Compares the main-hand item by identity. Any other item leaves the block in place, since
        // its maximum hardness stops normal breaking.
        if(playerIn.func_184614_ca().func_77973_b()==InitItems.WRENCH){
			worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
			// Spawns one stack of this block at the block's integer corner coordinates.
			InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(this));
        }
	}

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        // CUTOUT draws fully transparent texture pixels as holes.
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
		return new TileResearchTable();
	}

    @Override
    public IMachineGuiHandler getGui() {
        return EGui.RESEARCHTABLE;
    }
    
    @Override
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
    	// Ignores fortune and state; every call returns a new list holding one stack of this
    	// block.
    	List<ItemStack> items = new ArrayList<>();
        
        items.add(new ItemStack(this));
        
        return items;
    }
    
	@Override
	public void registerModels() {
		RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
}
