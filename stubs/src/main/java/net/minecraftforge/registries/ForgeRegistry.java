// Stand-in for Forge's ForgeRegistry: one registry of blocks, items, sounds or potions, refusing a name twice.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> extends RegistryNamespaced<ResourceLocation, V> implements IForgeRegistry<V> {
    public ForgeRegistry(ResourceLocation defaultKey) { super(defaultKey); }

    @Override
    public void register(V value) {
        if (value.getRegistryName() == null) throw new IllegalStateException("No registry name for " + value);
        if (byKey.containsKey(value.getRegistryName())) throw new IllegalStateException("Registered twice: " + value.getRegistryName());
        // Entries get no numeric id here, unlike Forge's registries, which assign one to each
        // entry they register.
        byKey.put(value.getRegistryName(), value);
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values) {
        for (V value : values) register(value);
    }

    @Override
    public V getValue(ResourceLocation key) { return func_82594_a(key); }

    @Override
    public boolean containsKey(ResourceLocation key) { return byKey.containsKey(key); }
}
