// Stand-in for Minecraft's RegistryNamespaced: values by name, in the order they came, with an optional default for unknown names.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> implements Iterable<V> {
    protected final Map<K, V> byKey = new LinkedHashMap<>();
    private final K defaultKey;

    public RegistryNamespaced(K defaultKey) { this.defaultKey = defaultKey; }

    public V func_82594_a(K key) {
        V value = byKey.get(key);
        return value == null && defaultKey != null ? byKey.get(defaultKey) : value;
    }

    @Override
    public Iterator<V> iterator() { return byKey.values().iterator(); }
}
