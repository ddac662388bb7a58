/*
 * Holds an order-list reply: a success flag and an OrderList with an id, a count and order
 * summaries, each giving an address, pickup contact and width and height.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderListResponse {
    public final boolean success;
    public final OrderList data;

    /**
     * Keeps only success and data; a null locale or message throws before either is set.
     */
    public OrderListResponse(boolean success, int code, String locale, String message, OrderList data) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.data = data;
    }

    public static final class OrderList {
        public final int id;
        public final int count;
        public final List<OrderSummary> orders;

        /**
         * count is stored as given and is not checked against the size of orders.
         */
        public OrderList(int id, int count, List<OrderSummary> orders) {
            this.id = id;
            this.count = count;
            this.orders = orders;
        }

        public static final class OrderSummary {
            public final int id;
            public final String address;
            public final String longAddress;
            public final String pickName;
            public final String pickPhone;
            public final int width;
            public final int height;

            /**
             * The four strings are checked in order before any assignment. Failures here use
             * camelCase names such as longAddress, unlike the snake_case names used in
             * AddressItem.
             */
            public OrderSummary(int id, String address, String longAddress, String pickName, String pickPhone, int width, int height) {
                Intrinsics.checkNotNullParameter(address, "address");
                Intrinsics.checkNotNullParameter(longAddress, "longAddress");
                Intrinsics.checkNotNullParameter(pickName, "pickName");
                Intrinsics.checkNotNullParameter(pickPhone, "pickPhone");
                this.id = id;
                this.address = address;
                this.longAddress = longAddress;
                this.pickName = pickName;
                this.pickPhone = pickPhone;
                this.width = width;
                this.height = height;
            }
        }
    }
}
