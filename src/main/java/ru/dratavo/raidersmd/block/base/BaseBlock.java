/*
 * Base class for simple blocks. Each constructor sets the registry name and applies the name,
 * hardness, resistance and sound settings. It then adds the block to InitBlocks.BLOCKS and, when
 * requested, adds an ItemBlock with the same registry name to InitItems.ITEMS. registerModels
 * later hands that item to the proxy's item renderer.
 */
package ru.dratavo.raidersmd.block.base;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

import ru.dratavo.raidersmd.interfaces.IHasModel;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;

public class BaseBlock extends Block implements IHasModel {
	
	/**
	 * When i_have_item is false, no ItemBlock is created or added for this block.
	 */
	public BaseBlock(String name, Material material, float hardness, float resistanse, SoundType sound_type, boolean i_have_item) {
		super(material);
		// The registry name must be set before the ItemBlock below copies it through
		// getRegistryName.
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149711_c(hardness);
		this.func_149752_b(resistanse);
        this.func_149672_a(sound_type);
 		InitBlocks.BLOCKS.add(this);
 		if (i_have_item)
 			InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
	
	/**
	 * Behaves like the first constructor with i_have_item true, so an ItemBlock is always added.
	 */
	public BaseBlock(String name, Material material, float hardness, float resistanse, SoundType sound_type) {
		super(material);
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149711_c(hardness);
		this.func_149752_b(resistanse);
        this.func_149672_a(sound_type);
 		InitBlocks.BLOCKS.add(this);
 		InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
	
	/**
	 * Does the same setup and also passes the tab to func_149647_a before the block is added to
	 * the lists.
	 */
	public BaseBlock(String name, Material material, float hardness, float resistanse, SoundType sound_type, CreativeTabs tab) {
		super(material);
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149711_c(hardness);
		this.func_149752_b(resistanse);
        this.func_149672_a(sound_type);
        this.func_149647_a(tab);
 		InitBlocks.BLOCKS.add(this);
 		InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	public void registerModels() {
		// Registers meta 0 of this block's item with the "inventory" variant through the proxy.
		RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
}
