package util.collections;

import java.util.HashMap;

/**
 * It is very similar to {@link SafeIterableMap}, but has O(1) {@link #contains(Object)} method
 *
 * @param <K> type of elements in Map
 * @param <V> type of values in Map
 */
public class SafeHashMap<K, V> extends SafeIterableMap<K, V> {

    /**
     * Key-to-node index, kept in step with the linked list on each putIfAbsent and remove.
     */
    public HashMap<K, Node<K, V>> map = new HashMap<>();

    @Override
    public Node<K, V> get(K k) {
        return map.get(k);
    }

    @Override
    public V putIfAbsent(K key, V v) {
        Node<K, V> current = get(key);
        if (current != null) {
            return current.value;
        }
        // The node from put is indexed, so get and contains skip the list walk.
        map.put(key, put(key, v));
        return null;
    }

    @Override
    public V remove(K key) {
        // The list unlink runs first, because it looks the node up through get, which reads this
        // index.
        V removed = super.remove(key);
        map.remove(key);
        return removed;
    }

    /**
     * Returns true if this map contains mapping for the given key.
     */
    public boolean contains(K key) {
        return map.containsKey(key);
    }


}
