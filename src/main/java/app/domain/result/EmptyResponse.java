/*
 * Accepts a response whose constructor only null-checks locale and message; neither this class nor
 * EmptyData stores any argument.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyResponse {
    public EmptyResponse(boolean success, int code, String locale, String message, EmptyData data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
    }
    public static final class EmptyData { public EmptyData(int id, int amount) {} }
}
