package ru.dratavo.raidersmd.block.base;

import net.minecraft.block.BlockAir;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

import ru.dratavo.raidersmd.interfaces.IHasModel;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;

public class BaseZone extends BlockAir implements IHasModel {
	
	/**
	 * Air-based block with very high hardness and resistance and a harvest requirement of "admin"
	 * at level 100000. It is placed in RaidersMDMain.BlocksTab and registered with its own
	 * ItemBlock. registerModels passes that item's meta 0 "inventory" model to the proxy.
	 */
	public BaseZone(String name) {
		super();
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149711_c(100000.0F);
		this.func_149752_b(100000.0F);
        // The tool class "admin" at level 100000 becomes the harvest requirement for every state
        // of this block.
        this.setHarvestLevel("admin", 100000);
        this.func_149647_a(RaidersMDMain.BlocksTab);
 		InitBlocks.BLOCKS.add(this);
 		InitItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
	
	@Override
	public void registerModels() {
		RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
}
