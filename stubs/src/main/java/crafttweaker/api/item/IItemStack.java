// Stand-in for CraftTweaker's IItemStack: a script's item stack, wrapping a Minecraft ItemStack.
package crafttweaker.api.item;

public interface IItemStack {
    /** The wrapped ItemStack. */
    Object getInternal();
}
