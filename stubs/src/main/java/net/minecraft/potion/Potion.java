// Stand-in for Minecraft's Potion: a potion effect type (the mod registers none).
package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
}
