/*
 * Carries the common success flag, status code and message of a response; locale must be non-null
 * but is not kept.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public class BaseResponse {
    public final boolean success; public final int code; public final String message;
    public BaseResponse(boolean success, int code, String locale, String message) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.code = code; this.message = message;
    }
}
