package json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ordered JSON array. The element list is public and mutable, so equality, hashing and iteration
 * always follow its current contents.
 */
public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
    public final List<JsonElement> elements = new ArrayList<>();

    /**
     * Returns {@code true} if the length of both arrays is equal and each element is equal.
     */
    @Override public boolean equals(Object obj) {
        return obj == this
                || obj instanceof JsonArray && ((JsonArray) obj).elements.equals(elements);
    }

    /** Returns the hash code for this object. */
    @Override public int hashCode() {
        // Matches equals: two arrays holding equal elements in the same order hash alike.
        return elements.hashCode();
    }

    @Override public Iterator<JsonElement> iterator() {
        return elements.iterator();
    }
}
