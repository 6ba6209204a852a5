// Stand-in for JEI's IModRegistry: the registry handed to a plugin (the mod adds nothing to it).
package mezz.jei.api;

public interface IModRegistry {
}
