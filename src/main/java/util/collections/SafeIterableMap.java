/*
 * Insertion-ordered map stored as a doubly linked list of Node entries and searched by a linear
 * scan from head. Each iterator it hands out is kept in a weak map, and remove notifies them all
 * before unlinking a node, so iteration survives removals. Plain iterators stop at the tail
 * present when they were created; iteratorWithAdditions follows links live and also reaches later
 * entries.
 */
package util.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * head holds the oldest entry and tail the newest; both are null when the map is empty.
     */
    public Node<K, V> head;
    public Node<K, V> tail;
    // Live iterators; they are told about every removed node
    public WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap<>();
    public int size = 0;

    /**
     * Returns the first node whose key equals k, or null after passing tail; SafeHashMap replaces
     * this scan with a hash lookup.
     */
    public Node<K, V> get(K k) {
        Node<K, V> node = head;
        while (node != null) {
            if (node.key.equals(k)) {
                break;
            }
            node = node.next;
        }
        return node;
    }

    /**
     * Appends at tail without looking for the key. A direct put of a key that is already present
     * leaves two nodes, and get finds the older one; putIfAbsent is the guarded path.
     */
    public Node<K, V> put(K key, V v) {
        Node<K, V> newNode = new Node<>(key, v);
        ++size;
        if (tail == null) {
            head = newNode;
            tail = head;
            return newNode;
        }

        tail.next = newNode;
        newNode.prev = tail;
        tail = newNode;
        return newNode;
    }

    /**
     * If the specified key is not already associated with a value,
     * associates it with the given value.
     *
     * @param key   the key with which the specified value is to be associated
     * @param value the value to be associated with the specified key
     * @return the value already associated with the key, or null if the given value was added
     */
    public V putIfAbsent(K key, V value) {
        // Example: with a=1 stored, putIfAbsent(a, 2) returns 1 and keeps a=1.
        Node<K, V> currentNode = get(key);
        if (currentNode != null) {
            return currentNode.value;
        }
        put(key, value);
        return null;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // The iterator is bounded by the current tail, so entries put later are not visited;
        // registering it lets remove move it off a node that is being unlinked.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        // Weak keys let an unreferenced iterator drop out without being unregistered; the value is
        // unused.
        iterators.put(iterator, false);
        return iterator;
    }

    /**
     * Returns an iterator that also visits entries added while iterating.
     */
    public SafeIterableMap<K, V>.IteratorWithAdditions iteratorWithAdditions() {
        IteratorWithAdditions iterator = new IteratorWithAdditions();
        iterators.put(iterator, false);
        return iterator;
    }

    @Override
    public String toString() {
        // For a=1 then b=2 this builds [a=1, b=2].
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next().toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap<?, ?>)) {
            return false;
        }
        SafeIterableMap<?, ?> map = (SafeIterableMap<?, ?>) obj;
        if (size != map.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<?> iterator2 = map.iterator();
        // Entries are compared pairwise in insertion order, so {a=1, b=2} does not equal {b=2,
        // a=1}.
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null)
                    || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public int hashCode() {
        // Sums each entry's key hash XOR value hash; entry hashes 6 and 3 give 9 in any order.
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext())
            h += i.next().hashCode();
        return h;
    }

    public V remove(K key) {
        Node<K, V> toRemove = get(key);
        if (toRemove == null) {
            return null;
        }
        --size;
        // Iterators are told before unlinking because they move on through the node's prev and
        // next links, which are cleared below.
        if (!iterators.isEmpty()) {
            for (SupportRemove<K, V> iter : iterators.keySet()) {
                iter.onNodeRemoved(toRemove);
            }
        }

        // A node without prev was head and a node without next was tail, so those ends move
        // inward.
        if (toRemove.prev != null) {
            toRemove.prev.next = toRemove.next;
        } else {
            head = toRemove.next;
        }

        if (toRemove.next != null) {
            toRemove.next.prev = toRemove.prev;
        } else {
            tail = toRemove.prev;
        }

        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    public interface SupportRemove<K, V> {
        void onNodeRemoved(Node<K, V> node);
    }

    /**
     * Key and value are fixed once stored; setValue always throws, and only next and prev change.
     */
    public static class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;
        public Node<K, V> next;
        public Node<K, V> prev;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node<?, ?> entry = (Node<?, ?>) obj;
            return key.equals(entry.key) && value.equals(entry.value);
        }

        @Override
        public int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }
    }

    /**
     * current is the next node to return and last is the final node of the span. Subclasses set
     * the direction through forward and backward, and a null current means the iterator is
     * exhausted.
     */
    public static abstract class BaseIterator<K, V> implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {

        public Node<K, V> current;
        public Node<K, V> last;

        public BaseIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            this.last = expectedEnd;
            this.current = start;
        }

        public abstract Node<K, V> forward(Node<K, V> strategy);

        public abstract Node<K, V> backward(Node<K, V> strategy);

        @Override
        public boolean hasNext() {
            return current != null;
        }

        @Override
        public void onNodeRemoved(Node<K, V> node) {
            if (last == node && node == current) {
                current = null;
                last = null;
            }

            // A removed end node pulls the bound back one step before current is checked. Example:
            // with A, B, C, current B and last C, removing C makes last B, so next returns B and
            // stops.
            if (last == node) {
                last = backward(last);
            }
            // Removing current skips to its successor: with A, B, C and current B, removing B
            // moves current to C.
            if (current == node) {
                current = current != last && last != null ? forward(current) : null;
            }
        }

        @Override
        public Map.Entry<K, V> next() {
            Map.Entry<K, V> result = current;
            // For A, B, C with last C, the calls return A, B, C, and returning C sets current to
            // null.
            current = current != last && last != null ? forward(current) : null;
            return result;
        }
    }


    public static class AscendingIterator<K, V> extends BaseIterator<K, V> {

        public AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Node<K, V> forward(Node<K, V> strategy) {
            return strategy.next;
        }

        @Override
        public Node<K, V> backward(Node<K, V> strategy) {
            return strategy.prev;
        }
    }

    /**
     * Swaps forward and backward, so it walks prev links.
     */
    public static class DescendingIterator<K, V> extends BaseIterator<K, V> {

        public DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Node<K, V> forward(Node<K, V> strategy) {
            return strategy.prev;
        }

        @Override
        public Node<K, V> backward(Node<K, V> strategy) {
            return strategy.next;
        }
    }

    /**
     * Has no fixed end: each step re-reads the enclosing map's head and next links, so nodes
     * appended during iteration are reached.
     */
    public class IteratorWithAdditions implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {

        public Node<K, V> current;
        public boolean beforeStart = true;

        @Override
        public void onNodeRemoved(Node<K, V> node) {
            // Stepping back to prev works because remove then points prev.next at the removed
            // node's successor, which the following next() reaches. With no prev, the removed node
            // was head, and beforeStart restarts from the new head.
            if (node == current) {
                current = current.prev;
                beforeStart = current == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (beforeStart) {
                // Before the first next, something remains only if the map is non-empty.
                return head != null;
            }
            return current != null && current.next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (beforeStart) {
                beforeStart = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }
    }
}
