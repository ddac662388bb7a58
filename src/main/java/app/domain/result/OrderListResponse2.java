/*
 * Models a paged order-list reply: a success flag and one OrderList with the current page, the
 * page count and the order items. Each OrderItem nests the product, its shipment, a bank account
 * and the buyer. As with the detail reply, constructors null-check some String arguments, store
 * what the app reads and drop the rest, including the reply's code, locale and message and the ids
 * of Product, Shipment and BankAccount.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderListResponse2 {
    public final boolean success;

    public final OrderList data;

    /**
     * locale and message must be non-null though neither is kept; data may be null.
     */
    public OrderListResponse2(boolean success, int code, String locale, String message,
            OrderList data) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.data = data;
    }

    public final static class OrderList {
        public final int currentPage;

        public final int totalPages;

        public final List<OrderItem> items;

        /**
         * Nothing is checked here. The items list is stored as passed, not copied, and may be null
         * or empty, and the two page numbers are not compared with each other.
         */
        public OrderList(int currentPage, int totalPages, List<OrderItem> items) {
            this.currentPage = currentPage;
            this.totalPages = totalPages;
            this.items = items;
        }

        public final static class OrderItem {
            public final int orderId;

            public final int quantity;

            public final String orderStatus;

            public final int price;

            public final String date;

            public final String inv;

            public final String note;

            public final int weight;

            public final Product product;

            public final Shipment shipment;

            public final BankAccount bankAccount;

            public final Buyer buyer;

            /**
             * orderStatus, date and inv go through ParamChecks.checkAll, while note and the four
             * nested objects are stored unchecked and may be null.
             */
            public OrderItem(int orderId, int quantity, String orderStatus, int price,
                    String date, String inv, String note, int weight, Product product,
                    Shipment shipment, BankAccount bankAccount, Buyer buyer) {
                ParamChecks.checkAll(orderStatus, "orderStatus",
                        date, "date",
                        inv, "inv");
                this.orderId = orderId;
                this.quantity = quantity;
                this.orderStatus = orderStatus;
                this.price = price;
                this.date = date;
                this.inv = inv;
                this.note = note;
                this.weight = weight;
                this.product = product;
                this.shipment = shipment;
                this.bankAccount = bankAccount;
                this.buyer = buyer;
            }

            public final static class Product {
                public final String name;

                public final String image;

                /**
                 * id is dropped, and name and image must be non-null.
                 */
                public Product(int id, String name, String image) {
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(image, "image");
                    this.name = name;
                    this.image = image;
                }
            }

            public final static class Shipment {
                public final int courierId;

                public final String courierName;

                public final String trackingNumber;

                /**
                 * Nothing is checked. id, serviceCode and serviceName are dropped, and courierName
                 * and trackingNumber may be null.
                 */
                public Shipment(int id, int courierId, String courierName, String serviceCode,
                        String serviceName, String trackingNumber) {
                    this.courierId = courierId;
                    this.courierName = courierName;
                    this.trackingNumber = trackingNumber;
                }
            }

            public final static class BankAccount {
                public final String name;

                public final String icon;

                public final String accountNumber;

                public final String accountHolder;

                /**
                 * id is dropped and all four strings must be non-null. A null accountNumber or
                 * accountHolder is reported under the labels rek and an.
                 */
                public BankAccount(int id, String name, String icon, String accountNumber,
                        String accountHolder) {
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(icon, "icon");
                    Intrinsics.checkNotNullParameter(accountNumber, "rek");
                    Intrinsics.checkNotNullParameter(accountHolder, "an");
                    this.name = name;
                    this.icon = icon;
                    this.accountNumber = accountNumber;
                    this.accountHolder = accountHolder;
                }
            }

            public final static class Buyer {
                public final String name;

                public final String image;

                public final int rating;

                /**
                 * All fields are kept. name and image must be non-null, and rating is stored
                 * without a range check.
                 */
                public Buyer(String name, String image, int rating) {
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(image, "image");
                    this.name = name;
                    this.image = image;
                    this.rating = rating;
                }
            }
        }
    }
}
