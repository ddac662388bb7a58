/*
 * Base type of the JSON tree. It offers a checked downcast to JsonPrimitive and renders any
 * element as JSON text by writing it through TypeAdapters.JSON_ELEMENT into an in-memory string.
 */
package json;

import bind.TypeAdapters;
import stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement {
    public JsonPrimitive getAsJsonPrimitive() {
        if (this instanceof JsonPrimitive) {
            return (JsonPrimitive) this;
        } else {
            // The message embeds this element's JSON text through toString, so the failure shows
            // what was found.
            throw new IllegalStateException("Not a JSON Primitive: " + this);
        }
    }

    @Override
    public String toString() {
        try {
            // keeps the IOException handler acceptable to the compiler
            if (false) {
                throw (IOException) null;
            }
            // Writes the element into a StringWriter through a lenient JsonWriter and returns the
            // collected text; any IOException becomes an AssertionError, so callers never handle a
            // checked exception.
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.lenient = true;
            TypeAdapters.JSON_ELEMENT.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
