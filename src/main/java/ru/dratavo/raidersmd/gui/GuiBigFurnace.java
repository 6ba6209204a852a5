/*
 * Client screen for a TileBigFurnace. The constructor builds the slot container from the tile for
 * the viewing player and fixes the panel at 176 by 209. The background step binds bigfurnace.png
 * and draws it centered, shifted by yOffset. Each frame runs the inherited rendering and then
 * func_191948_b.
 */
package ru.dratavo.raidersmd.gui;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import reborncore.client.gui.builder.GuiBase;
import reborncore.common.registration.RebornRegistry;
import reborncore.common.registration.impl.ConfigRegistry;

import ru.dratavo.raidersmd.block.tile.TileBigFurnace;

@RebornRegistry(modID = "raidersmd")
public class GuiBigFurnace extends GuiBase 
{
	@SideOnly(Side.CLIENT)
	@ConfigRegistry(config = "main", category = "other", key = "guiyoffsetbigfurnace", comment = "GUI y Offset.")
	private static int yOffset = 21;
	
	private static final ResourceLocation texture = new ResourceLocation("raidersmd", "textures/gui/bigfurnace.png");
	
	TileBigFurnace tile;
	
	public GuiBigFurnace(EntityPlayer player, TileBigFurnace tile)
	{
		super(player, tile, tile.createContainer(player));
		
		field_146999_f = 176;
		field_147000_g = 209;
		
		this.tile = tile;
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		func_146276_q_();
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(texture);
		int x = (field_146294_l - field_146999_f) / 2;
		// On a 427 by 240 screen: x = (427 - 176) / 2 = 125 and y = (240 - 209) / 2 + 21 = 15 + 21
		// = 36.
		int y = (field_146295_m - field_147000_g) / 2 + yOffset;
		func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		super.func_146979_b(mouseX, mouseY);
		final Layer layer = Layer.FOREGROUND;
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// Called after the inherited rendering, so whatever it draws lands on top of the screen.
		func_191948_b(mouseX, mouseY);
	}
}
