package json;

import base.BaseException;

/**
 * The three constructors match BaseException's message, message-with-cause and cause-only forms.
 */
public final class JsonParseException extends BaseException {
    public JsonParseException(String message, int kind) {
        super(message, 2);
    }

    public JsonParseException(String message, Throwable cause, int kind) {
        super(message, cause);
    }

    public JsonParseException(Throwable cause, int kind) {
        super(cause);
    }
}
