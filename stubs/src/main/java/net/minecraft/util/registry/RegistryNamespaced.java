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

    public K func_177774_c(V value) {
        for (Map.Entry<K, V> e : byKey.entrySet())
            if (e.getValue() == value) return e.getKey();
        return null;
    }

    public boolean func_148741_d(K key) { return byKey.containsKey(key); }

    @Override
    public Iterator<V> iterator() { return byKey.values().iterator(); }
}
