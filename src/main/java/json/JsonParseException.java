package json;

/**
 * The three constructors match RuntimeException's message, message-with-cause and cause-only forms.
 */
public final class JsonParseException extends RuntimeException {
    public JsonParseException(String message, int kind) {
        super(message);
    }

    public JsonParseException(String message, Throwable cause, int kind) {
        super(message, cause);
    }

    public JsonParseException(Throwable cause, int kind) {
        super(cause);
    }
}
