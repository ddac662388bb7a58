/*
 * Carries a single total count; CountOnlyData returns that same total from both getCount and
 * getSaldo, so the two always agree.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class CountOnlyResponse {
    public final boolean success; public final CountOnlyData data;
    public CountOnlyResponse(boolean success, int code, String locale, String message, CountOnlyData data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        // locale and message throw on null and are then discarded.
        this.success = success; this.data = data;
    }
    public static final class CountOnlyData {
        public final int total; public CountOnlyData(int total) { this.total = total; }
        public int getCount() { return total; }
        public int getSaldo() { return total; }
    }
}
