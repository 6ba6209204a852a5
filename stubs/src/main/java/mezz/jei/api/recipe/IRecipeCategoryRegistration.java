// Stand-in for JEI's IRecipeCategoryRegistration: the category registry handed to a plugin (the mod adds nothing to it).
package mezz.jei.api.recipe;

public interface IRecipeCategoryRegistration {
}
