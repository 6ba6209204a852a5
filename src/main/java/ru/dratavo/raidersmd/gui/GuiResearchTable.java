/*
 * Client-only screen for a TileResearchTable. It uses the tile's container for the player and a
 * 176 by 150 panel from researchtable.png, centered and shifted by yOffset. It also prints the
 * tile's getScrap and getNeedScrap values as white text on the panel. Each frame ends with
 * func_191948_b after the inherited rendering.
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

import ru.dratavo.raidersmd.block.tile.TileResearchTable;

@SideOnly(Side.CLIENT)
@RebornRegistry(modID = "raidersmd")
public class GuiResearchTable extends GuiBase 
{
	@SideOnly(Side.CLIENT)
	@ConfigRegistry(config = "main", category = "other", key = "guiyoffsetresearchtable", comment = "GUI y Offset.")
	private static int yOffset = -8;
	
	private static final ResourceLocation texture = new ResourceLocation("raidersmd", "textures/gui/researchtable.png");
	
	TileResearchTable tile;
	
	public GuiResearchTable(EntityPlayer player, TileResearchTable tile)
	{
		super(player, tile, tile.createContainer(player));
		
		field_146999_f = 176;
		field_147000_g = 150;
		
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
		int y = (field_146295_m - field_147000_g) / 2 + yOffset;
		func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
		// Both numbers are drawn after the texture and relative to its top-left corner, so they
		// move with yOffset. Current scrap sits at (x + 10, y + 45); the needed amount sits at (x
		// + 73, y + 44).
		func_73731_b(field_146297_k.field_71466_p, tile.getScrap() + "", x + 10, y + 44 + 1, 0xFFFFFF);
		func_73731_b(field_146297_k.field_71466_p, tile.getNeedScrap() + "", x + 73, y + 44, 0xFFFFFF);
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
		func_191948_b(mouseX, mouseY);
	}
}
