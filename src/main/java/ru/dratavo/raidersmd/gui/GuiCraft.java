/*
 * Crafting screen that pages through InitRecipes.RECIPES in a 9 by 3 grid and lists up to nine
 * entries of the static activeRecipesList in a row below. A side panel shows the components,
 * result, tier and time of the hovered grid recipe. Clicking a grid button sends its recipe
 * through ClientPackets.craftItem, and buttons 49 and 50 change page. Buttons are looked up by id
 * as list index, so the init method must add them in this order: 0-26 grid, 27-35 active row,
 * 36-47 components, 48 result, 49-50 paging.
 */
package ru.dratavo.raidersmd.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import ru.dratavo.raidersmd.gui.elements.ImageButton;
import ru.dratavo.raidersmd.gui.elements.ItemStackButton;
import ru.dratavo.raidersmd.gui.elements.RecipeButton;
import ru.dratavo.raidersmd.main.init.InitRecipes;
import ru.dratavo.raidersmd.packet.ClientPackets;
import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;

public class GuiCraft extends GuiScreen
{
	public static final ResourceLocation INVENTORY_BACKGROUND = new ResourceLocation("raidersmd", "textures/gui/craft.png");
	
	/** A list of current recipe elements. */
	public static List<PlayerRecipe> activeRecipesList = new ArrayList<>();
	
	public static int craftTime = 0;
	
	private final Minecraft mc = Minecraft.func_71410_x();
	
	private int guiLeft, guiTop, xSize, ySize;
	private int page = 0;
	
	/**
	 * Last hovered grid recipe; it keeps its value after the mouse leaves, but it is read only
	 * while a button is hovered.
	 */
	private PlayerRecipe recipe = null;
	
	public GuiCraft(EntityPlayer player)
	{
		xSize = 176;
		ySize = 109;
		page = 0;
		ClientPackets.updateActiveListRecipes();
	}
	
	@Override
	public void func_73866_w_()
	{
		// Clearing first keeps each id equal to its list index whenever this runs again, which
		// every get(id) in this class relies on.
		field_146292_n.clear();
		ClientPackets.updateActiveListRecipes();
		
		this.guiLeft = (field_146294_l - this.xSize) / 2;
		this.guiTop = (field_146295_m - this.ySize) / 2;
		
		int buttonId = 0;
		for(int y = 0; y < 3; y++)
			for(int x = 0; x < 9; x++)
			{
				this.field_146292_n.add(new RecipeButton(buttonId++, guiLeft + 8+x*18, this.guiTop + 9+y*18, 16, 16));
			}
		// Safe to run here because it touches only indices 0-26, which exist by now.
		updateRecipesList();
		for(int x = 0; x < 9; x++)
		{
			this.field_146292_n.add(new RecipeButton(buttonId++, guiLeft + 8+x*18, this.guiTop + 85, 16, 16));
		}
		for(int y = 0; y < 3; y++)
			for(int x = 0; x < 4; x++)
			{
				this.field_146292_n.add(new ItemStackButton(buttonId, guiLeft + 184 + x*18, this.guiTop + 5 + y*18, 16, 16, true));
				// buttonId still equals the new button's index, so this hides the component slot
				// just added.
				field_146292_n.get(buttonId++).field_146125_m = false;
			}
		this.field_146292_n.add(new ItemStackButton(buttonId++, guiLeft +  238, this.guiTop + 71, 16, 16, false));
		
		this.field_146292_n.add(new ImageButton(buttonId++, guiLeft + 8, this.guiTop + 65, 16, 16, 0, 192, 16, INVENTORY_BACKGROUND));
		this.field_146292_n.add(new ImageButton(buttonId++, guiLeft + 152, this.guiTop + 65, 16, 16, 16, 192, 16, INVENTORY_BACKGROUND));
		updateActiveRecipesList();
	}
	
	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		// The id test runs first, so the RecipeButton cast is made only on grid buttons; the page
		// > 0 test below keeps page from going negative.
		if(button.field_146127_k < 27 && ((RecipeButton)button).getRecipe() != null)
		{
			ClientPackets.craftItem(((RecipeButton)button).getRecipe());
		}
		if(this.page > 0 && button.field_146127_k == 49)
		{
			this.page --;
			updateRecipesList();
		}
		if(button.field_146127_k == 50)
		{
			// Page count is size / 27 rounded up: 30 recipes give 1 + 1 = 2 pages, so page 0
			// advances; 27 give exactly 1 page, so page stays.
			if(InitRecipes.RECIPES.size() / 27 + ((InitRecipes.RECIPES.size() / 27 < InitRecipes.RECIPES.size() / 27.0) ? 1 : 0) > this.page + 1)
				this.page ++;
			updateRecipesList();
		}
	}
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		mc.func_110434_K().func_110577_a(INVENTORY_BACKGROUND);
		func_73729_b(guiLeft, guiTop, 0, 0, xSize, ySize);

		func_73731_b(mc.field_71466_p, craftTime + "s", guiLeft + 72, guiTop + 68, 0xffffff);
		boolean isHovered = false;
		for(GuiButton b : field_146292_n)
		{
			if(b.field_146127_k < 27 && ((RecipeButton)b).getRecipe() != null && ((RecipeButton)b).isHovered)
			{
				this.recipe = ((RecipeButton)b).getRecipe();
				isHovered = true;
			}
		}
		if(isHovered)
		{
			//Show stats
			mc.func_110434_K().func_110577_a(INVENTORY_BACKGROUND);
			func_73729_b(guiLeft + 180, guiTop, 177, 0, 80, 109);
			// Shows one slot per component and hides the rest: 3 components fill slots 36-38 and
			// hide 39-47, and components beyond the twelfth are not shown.
			for(int b = 36; b < 36 + 12 && field_146292_n.get(b) instanceof ItemStackButton; b++)
			{
				ItemStackButton button = ((ItemStackButton)field_146292_n.get(b));
				button.field_146125_m = true;
				if(recipe.getComponents().length > b-36)
					button.setItemStack(recipe.getComponents()[b-36]);
				else
					button.field_146125_m = false;
			}
			((ItemStackButton)field_146292_n.get(48)).setItemStack(recipe.getResultItemStack());
			((ItemStackButton)field_146292_n.get(48)).field_146125_m = true;
			func_73731_b(mc.field_71466_p, recipe.getResultItemStack().func_82833_r(), guiLeft + 185, guiTop + 59, 0xffffff);
			func_73731_b(mc.field_71466_p, I18n.func_135052_a("raidersmd.recipe.tier", recipe.getTier()), guiLeft + 185, guiTop + 70, 0xffffff);
			func_73731_b(mc.field_71466_p, I18n.func_135052_a("raidersmd.recipe.crafttime", recipe.getTimeSecs()), guiLeft + 185, guiTop + 92, 0xffffff);
		}
		else
		{
			for(int b = 36; b < 36 + 12 && field_146292_n.get(b) instanceof ItemStackButton; b++)
			{
				ItemStackButton button = ((ItemStackButton)field_146292_n.get(b));
				button.field_146125_m = false;
			}
			((ItemStackButton)field_146292_n.get(48)).field_146125_m = false;
		}
		// Repeated every frame so changes to the static list show while the screen is open.
		updateActiveRecipesList();
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
	
	@Override
	public void func_146278_c(int tint) { }
	
	/**
	 * Updates the list of active recipes, displayed on the left.
	 */
	public void updateActiveRecipesList()
	{
		// Stops at the first null entry inside the list and leaves that button and later ones
		// unchanged. Slots past the list end get null, so a list [a, b] fills buttons 27 and 28
		// and clears 29-35.
		for(int i = 0; i < 9 && (i >= activeRecipesList.size() || (activeRecipesList.get(i) != null && i < 9)); i++)
		{
			RecipeButton button = ((RecipeButton)field_146292_n.get(i + 27));
			if(i < activeRecipesList.size())
				button.setRecipe(activeRecipesList.get(i));
			else
				button.setRecipe(null);
		}
	}
	private void updateRecipesList()
	{
		for(int i = 0; i < 27; i ++)
		{
			RecipeButton button = ((RecipeButton)field_146292_n.get(i));
			// Slot i shows recipe 27 * page + i; on page 1 with 30 recipes, slots 0-2 get recipes
			// 27-29 and slots 3-26 are cleared.
			if((InitRecipes.RECIPES.size() > 27 * page + i))
			{
				button.setRecipe(InitRecipes.RECIPES.get(27 * page + i));
				button.field_146124_l = true;
			}
			else
			{
				button.setRecipe(null);
				button.field_146124_l = false;
			}
		}
	}
}
