package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds a coupon-list reply: a success flag and a CouponList page whose CouponItem entries
 * describe one coupon each, with amounts, limits, times, status and labels. The code, locale and
 * message arguments are not kept as fields.
 */
public final class CouponListResponse {
    public final boolean success;
    public final CouponList data;

    /**
     * Throws on a null locale or message before assigning anything; data may be null.
     */
    public CouponListResponse(boolean success, int code, String locale, String message, CouponList data) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.data = data;
    }

    public static final class CouponList {
        public final int id;
        public final int page;
        public final List<CouponItem> items;

        /**
         * id and page are stored as given and are not checked against items, which may be null or
         * empty.
         */
        public CouponList(int id, int page, List<CouponItem> items) {
            this.id = id;
            this.page = page;
            this.items = items;
        }

        public static final class CouponItem {
            public final int id;
            public final String cover;
            public final String name;
            public final String description;
            public final String expiry;
            public final int amount;
            public final int minSpend;
            public final int maxDiscount;
            public final int startTime;
            public final int endTime;
            public final int status;
            public final int usage;
            public final String typeName;
            public final String discountName;
            public final int remaining;

            /**
             * cover, name, description, typeName and discountName are checked in that order, so
             * with both cover and name null the failure names cover. expiry is not checked and may
             * be null, and the int fields are stored without range checks.
             */
            public CouponItem(int id, String cover, String name, String description, String expiry, int amount, int minSpend, int maxDiscount, int startTime, int endTime, int status, int usage, String typeName, String discountName, int remaining) {
                Intrinsics.checkNotNullParameter(cover, "cover");
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(description, "description");
                Intrinsics.checkNotNullParameter(typeName, "typeName");
                Intrinsics.checkNotNullParameter(discountName, "discountName");
                this.id = id;
                this.cover = cover;
                this.name = name;
                this.description = description;
                this.expiry = expiry;
                this.amount = amount;
                this.minSpend = minSpend;
                this.maxDiscount = maxDiscount;
                this.startTime = startTime;
                this.endTime = endTime;
                this.status = status;
                this.usage = usage;
                this.typeName = typeName;
                this.discountName = discountName;
                this.remaining = remaining;
            }
        }
    }
}
