// Stand-in for JEI's IModPlugin: the hooks a JEI plugin overrides, and JEI's loading of the plugins (the host's action).
package mezz.jei.api;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.recipe.IRecipeCategoryRegistration;

public interface IModPlugin {
    /** The plugins JEI has loaded. */
    List<IModPlugin> LOADED = new ArrayList<>();

    default void registerCategories(IRecipeCategoryRegistration registry) {
    }

    default void register(IModRegistry registry) {
    }

    /** JEI's load, once the mods are initialised: each class marked @JEIPlugin is made and its hooks are called. */
    static void loadPlugins(List<Class<?>> classes) throws ReflectiveOperationException {
        for (Class<?> clazz : classes) {
            if (!clazz.isAnnotationPresent(JEIPlugin.class)) continue;
            IModPlugin plugin = (IModPlugin) clazz.newInstance();
            plugin.registerCategories(new IRecipeCategoryRegistration() { });
            plugin.register(new IModRegistry() { });
            LOADED.add(plugin);
        }
    }
}
