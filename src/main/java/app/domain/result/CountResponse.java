/*
 * Carries a single total in CountData beside the success flag; code is accepted but not kept, and
 * locale and message only have to be non-null.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class CountResponse {
    public final boolean success; public final CountData data;
    public CountResponse(boolean success, int code, String locale, String message, CountData data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.data = data;
    }
    public static final class CountData { public final int total; public CountData(int total) { this.total = total; } }
}
