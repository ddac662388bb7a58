package json;

import stream.JsonReader;
import stream.JsonWriter;

/**
 * Converts values of T to and from the streaming JSON API. Neither method declares checked
 * exceptions.
 */
public abstract class TypeAdapter<T> {
    public abstract void write(JsonWriter out, T value);
    public abstract T read(JsonReader in);
}
