package ru.dratavo.raidersmd.block.base;

import net.minecraft.block.BlockDirectional;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.dratavo.raidersmd.interfaces.IHasObjModel;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;

/**
 * Block with an OBJ model that keeps a FACING in its state, NORTH by default. It registers like
 * BaseBlock: the block always, its ItemBlock only when it has an item form.
 */
public class BlockObjDirectional extends BlockDirectional implements IHasObjModel {

	public BlockObjDirectional(String name, Material material) {
		this(name, material, true);
	}

	public BlockObjDirectional(String name, Material material, boolean iHasItem) {
		super(material);
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176387_N, EnumFacing.NORTH));
		InitBlocks.BLOCKS.add(this);
		if (iHasItem)
			InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	// Faces away from the placer: the opposite of its horizontal facing
	protected EnumFacing getFacingForPlacement(EntityLivingBase placer) {
		return placer.func_174811_aO().func_176734_d();
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		return this.func_176223_P().func_177226_a(field_176387_N, getFacingForPlacement(placer));
	}

	// Meta is the facing's index, 0 to 5
	@Override
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(field_176387_N, EnumFacing.func_82600_a(meta));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(field_176387_N).func_176745_a();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {field_176387_N});
	}

	@Override
	public void registerModels() {
		RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
}
