/*
 * Defines the mod's key bindings and registers them with Forge when register() is called.
 */
package ru.dratavo.raidersmd.main;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class KeybindsRegister
{

    private static final String category = "RaidersMD";
    public static final KeyBinding KEY_CRAFT = new KeyBinding("key.craft", 33, category); // F = 33

    /**
     * ClientRegistry is client-side, so register() belongs in client-only setup.
     */
    public static void register()
    {
        setRegister(KEY_CRAFT);
    }

    private static void setRegister(KeyBinding key)
    {
        ClientRegistry.registerKeyBinding(key);
    }
}
