// Stand-in for FML's Loader: the game folder, the loaded mods, which of them is active, and the hand-over of lifecycle events to their
// @Mod.EventHandler methods.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    /** The id of the mod whose phase runs now; names without a domain get it. */
    public String activeModId = "minecraft";
    /** The game folder; the start sets it. */
    public File gameDir = new File(".");
    /** The instances of the loaded @Mod classes. */
    public final List<Object> mods = new ArrayList<>();

    public static Loader instance() { return INSTANCE; }

    public File getConfigDir() { return new File(gameDir, "config"); }

    /** Calls each mod's @Mod.EventHandler methods that take this event, with that mod active. */
    public void fire(Object event) {
        for (Object mod : mods) {
            activeModId = mod.getClass().getAnnotation(Mod.class).modid();
            for (Method method : mod.getClass().getMethods()) {
                if (method.getAnnotation(Mod.EventHandler.class) == null || !method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    method.invoke(mod, event);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                    throw new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
