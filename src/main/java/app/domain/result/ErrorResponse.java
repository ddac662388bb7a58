/*
 * Carries error details: the response keeps success and ErrorData, which keeps a list of
 * ErrorDetail code and reason pairs.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ErrorResponse {
    public final boolean success; public final ErrorData error;
    public ErrorResponse(boolean success, int code, String locale, String message, ErrorData error) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.error = error;
    }
    public static final class ErrorData {
        public final List<ErrorDetail> errors;
        public ErrorData(List<ErrorDetail> errors) { this.errors = errors; }
        public static final class ErrorDetail {
            public final int code; public final String reason;
            /**
             * reason throws on null before either field is set, so an ErrorDetail never holds a
             * null reason.
             */
            public ErrorDetail(int code, String reason) { Intrinsics.checkNotNullParameter(reason, "reason"); this.code=code; this.reason=reason; }
        }
    }
}
