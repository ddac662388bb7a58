/*
 * Wraps another adapter so that JSON null maps to Java null in both directions, and all other
 * values pass through to the delegate.
 */
package json;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NullSafeTypeAdapter extends TypeAdapter<Object>  {
    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // nextNull consumes the null token, so the reader moves past it and later reads do not see
        // it again.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return delegate.read(reader);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null)
            writer.nullValue();
        else
            delegate.write(writer, value);
    }
}
