/*
 * Stone-material block with one integer property, BLOCKSTATUS, limited to 0 or 1 and stored
 * directly as the metadata value. The constructor registers the block and its ItemBlock, puts it
 * in RaidersMDMain.BlocksTab and makes status 0 the default. Each random tick schedules another
 * block update after the block's tick delay. The three boolean overrides all return false.
 */
package ru.dratavo.raidersmd.block.base;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;

public class BaseResourceBlock extends Block {
	/**
	 * The range 0..1 maps one-to-one onto metadata 0 and 1, which is why func_176201_c can return
	 * the value unchanged.
	 */
	public static final PropertyInteger BLOCKSTATUS = PropertyInteger.func_177719_a("blockstatus", 0, 1);

	public BaseResourceBlock(String name) {
		super(Material.field_151576_e);
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149647_a(RaidersMDMain.BlocksTab);
		InitBlocks.BLOCKS.add(this);
		InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
		// The default state is taken from the container built in func_180661_e, with BLOCKSTATUS
		// 0.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(BLOCKSTATUS, 0));
	}
	
	@SideOnly(Side.CLIENT)
	public void initModel() {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0,
				new ModelResourceLocation(getRegistryName(), "inventory"));
	}
	
	@SideOnly(Side.CLIENT)
	public boolean func_176225_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos, EnumFacing side)
    {
        return false;
    }
	
	public boolean func_149637_q(IBlockState state) {
		return false;
	}
	
	public boolean func_149662_c(IBlockState state) {
		return false;
	}
	
	@Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
		// Schedules an update for this block at pos with delay func_149738_a(worldIn), so each
		// random tick queues one more update.
		worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
    }
	
	@Override
	public IBlockState func_176203_a(int meta) {
		// The meta is passed through as the status, and BLOCKSTATUS allows only 0 and 1.
		return this.func_176223_P().func_177226_a(BLOCKSTATUS, meta);
	}
	
	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(BLOCKSTATUS);
	}
	
	@Override
	protected BlockStateContainer func_180661_e() {
		// BLOCKSTATUS is the only property, so the block has exactly two states.
		return new BlockStateContainer(this, new IProperty[] {BLOCKSTATUS});
	}
}
