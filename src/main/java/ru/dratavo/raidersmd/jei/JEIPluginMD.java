/*
 * Marks a JEI plugin for discovery through the annotation; both callbacks are empty, so it adds no
 * categories or recipes.
 */
package ru.dratavo.raidersmd.jei;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

@JEIPlugin
public class JEIPluginMD implements IModPlugin {
	@Override
	public void registerCategories(IRecipeCategoryRegistration registry) {
	}

	@Override
	public void register(IModRegistry registry) {
	}
}
