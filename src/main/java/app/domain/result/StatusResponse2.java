/*
 * Carries status fields: success, code and message are kept along with a StatusData that holds an
 * int status and the ts string.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class StatusResponse2 {
    public final boolean success; public final int code; public final String message; public final StatusData data;
    public StatusResponse2(boolean success, int code, String locale, String message, StatusData data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.code = code; this.message = message; this.data = data;
    }
    public int getStatusCode() { return code; }
    public String getStatusMessage() { return message; }
    /**
     * The three getters return stored fields directly; getStatusData may return null because data
     * is not checked.
     */
    public StatusData getStatusData() { return data; }
    public static final class StatusData { public final int status; public final String ts;
        public int getState() { return status; }
        /**
         * getDetail returns ts unchanged.
         */
        public String getDetail() { return ts; }
        public StatusData(int status, String ts) { this.status = status; this.ts = ts; } }
}
