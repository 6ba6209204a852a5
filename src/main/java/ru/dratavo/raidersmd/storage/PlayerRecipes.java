/*
 * Keeps one list of recipes; callers get a read-only view that still shows recipes added later
 * through addRecipe.
 */
package ru.dratavo.raidersmd.storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;

public class PlayerRecipes {

	private final List<PlayerRecipe> playerRecipes = new ArrayList<PlayerRecipe>();
	
	public List<PlayerRecipe> getPlayerRecipes() {
		return Collections.unmodifiableList(playerRecipes);
	}
	public void addRecipe(PlayerRecipe recipe) {
		playerRecipes.add(recipe);
	}
}
