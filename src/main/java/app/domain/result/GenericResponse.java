/*
 * Keeps success and an untyped data object, so callers must cast data themselves; locale and
 * message must be non-null.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class GenericResponse {
    public final boolean success; public final Object data;
    public GenericResponse(boolean success, int code, String locale, String message, Object data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.data = data;
    }
}
