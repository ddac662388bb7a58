package json;

import internal.LinkedTreeMap;

/**
 * JSON object whose members keep the order and lookup of LinkedTreeMap.
 */
public final class JsonObject extends JsonElement {
    public final LinkedTreeMap<String, JsonElement> members = new LinkedTreeMap<>();

    /**
     * A null value is stored as JsonNull.INSTANCE. A null key throws NullPointerException before
     * the map is touched.
     */
    public void add(String property, JsonElement value) {
        if (value == null) value = JsonNull.INSTANCE;
        if (property == null) {
            throw new NullPointerException("key == null");
        }
        // Assigns into the node looked up for the key instead of calling put.
        LinkedTreeMap.Node<String, JsonElement> node = members.find(property, true);
        node.value = value;
    }

    /**
     * Returns {@code true} if the size of both objects is equal and each key/value is equal.
     */
    @Override public boolean equals(Object obj) {
        return obj == this
                || obj instanceof JsonObject && ((JsonObject) obj).members.equals(members);
    }

    /** Returns the hash code for this object. */
    @Override public int hashCode() {
        return members.hashCode();
    }
}
