/*
 * Plain immutable value the coupon binding reads: status, points and date are fixed at
 * construction.
 */
package coupon;

/** A voucher-history row as its binding shows it: status (0 waiting), the points spent and the date. */
public final class CouponItem {
    public final int status;
    public final int points;
    public final String date;

    public CouponItem(int status, int points, String date) {
        this.status = status;
        this.points = points;
        this.date = date;
    }
}
