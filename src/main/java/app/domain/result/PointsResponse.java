/*
 * Carries a points balance with a status code; PointsData stores change and balance twice, under
 * their own names and again as bonus and total.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class PointsResponse {
    public final boolean success; public final int code; public final PointsData data;
    public PointsResponse(boolean success, int code, String locale, String message, PointsData data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.code = code; this.data = data;
    }
    public int getStatusCode() { return code; }
    public static final class PointsData {
        public final int points, change, balance;
        /** change and balance under the names the account tab reads: orders in process and shipping. */
        public final int bonus, total;
        public PointsData(int points, int change, int balance) {
            this.points=points; this.change=change; this.balance=balance;
            // Both pairs come from the same arguments, so bonus always equals change and total
            // always equals balance; change 5 gives bonus 5.
            this.bonus = change; this.total = balance;
        }
    }
}
