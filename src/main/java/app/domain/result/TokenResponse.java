/*
 * Keeps only the code and message of a token response; TokenData null-checks its data string but
 * stores neither it nor exp.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class TokenResponse {
    public final int code; public final String message;
    /**
     * success and data are not kept.
     */
    public TokenResponse(boolean success, int code, String locale, String message, TokenData data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.code = code; this.message = message;
    }
    public static final class TokenData {
        public TokenData(String data, String exp) { Intrinsics.checkNotNullParameter(data, "data"); }
    }
}
