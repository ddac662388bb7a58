/*
 * Converts one page of the order-list JSON into OrderListResponse2. The envelope hands its status
 * fields and the converted PagedOrderData on. That page object carries current_page and last_page
 * and turns each entry of its data array into an OrderItem. Each OrderItem in turn converts its
 * optional payment, instant-order, bank and product objects, which the domain type receives as
 * null when they are absent.
 */
package app.network.dto;

import java.util.ArrayList;
import java.util.List;

import app.domain.result.OrderListResponse2;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class PagedOrderResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private PagedOrderData data;

    public OrderListResponse2 toDomain() {
        // data is dereferenced directly, so a response without data raises NullPointerException
        // here.
        return new OrderListResponse2(success, code, locale, message,
            data.toDomain());
    }

    public static final class PagedOrderData {
        @SerializedName("current_page")
        private int currentPage;

        @SerializedName("last_page")
        private int lastPage;

        /**
         * This data key sits inside the outer data object and holds the orders of this page.
         */
        @SerializedName("data")
        private List<OrderItem> orders;

        /**
         * A missing data array maps to EmptyList.INSTANCE. Otherwise the ArrayList is presized to
         * the array length, so a page of 15 orders allocates capacity 15 and adds 15 converted
         * items in the order the server sent them.
         */
        public OrderListResponse2.OrderList toDomain() {
            List<OrderListResponse2.OrderList.OrderItem> items = null;
            if (orders != null) {
                items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orders, 10));
                for (OrderItem order : orders) {
                    items.add(order.toDomain());
                }
            }
            return new OrderListResponse2.OrderList(
                currentPage,
                lastPage,
                items == null ? EmptyList.INSTANCE : items
            );
        }

        public static final class OrderItem {
            @SerializedName("id")
            private int id;

            @SerializedName("total")
            private int total;

            @SerializedName("order_status")
            private String orderStatus;

            @SerializedName("status")
            private int status;

            @SerializedName("date")
            private String date;

            @SerializedName("inv")
            private String inv;

            @SerializedName("payment_expired")
            private String paymentExpired;

            @SerializedName("payment_methode")
            private int paymentMethod;

            @SerializedName("payment_instant")
            private PaymentInstant paymentInstant;

            @SerializedName("order_instant")
            private OrderInstant orderInstant;

            /**
             * The JSON key is banks, but it is read as a single object, not an array.
             */
            @SerializedName("banks")
            private BankAccount bankAccount;

            @SerializedName("product")
            private OrderProduct product;

            /**
             * payment_expired becomes an empty string when missing, whereas order_status, date and
             * inv stay null. Each nested object is converted only when present; otherwise null is
             * passed in its position.
             */
            public OrderListResponse2.OrderList.OrderItem toDomain() {
                return new OrderListResponse2.OrderList.OrderItem(
                    id, total, orderStatus, status, date, inv,
                    (paymentExpired != null) ? paymentExpired : "",
                    paymentMethod,
                    paymentInstant == null ? null : paymentInstant.toDomain(),
                    orderInstant == null ? null : orderInstant.toDomain(),
                    bankAccount == null ? null : bankAccount.toDomain(),
                    product == null ? null : product.toDomain()
                );
            }

            public static final class PaymentInstant {
                @SerializedName("id")
                private int id;
                @SerializedName("name")
                private String name;
                @SerializedName("image")
                private String image;

                public OrderListResponse2.OrderList.OrderItem.Product toDomain() {
                    return new OrderListResponse2.OrderList.OrderItem.Product(id, name, image);
                }
            }

            public static final class BankAccount {
                @SerializedName("id")
                private int id;
                @SerializedName("name")
                private String name;
                @SerializedName("icon")
                private String icon;
                /**
                 * rek and an are stored as accountNumber and accountName, and are passed on in
                 * that order after id, name and icon.
                 */
                @SerializedName("rek")
                private String accountNumber;
                @SerializedName("an")
                private String accountName;

                public OrderListResponse2.OrderList.OrderItem.BankAccount toDomain() {
                    return new OrderListResponse2.OrderList.OrderItem.BankAccount(
                        id, name, icon, accountNumber, accountName
                    );
                }
            }

            public static final class OrderInstant {
                @SerializedName("id")
                private int id;
                @SerializedName("instant_type")
                private int instantType;
                @SerializedName("va_number")
                private String vaNumber;
                @SerializedName("va_merchant_code")
                private String vaMerchantCode;
                @SerializedName("outlet_prefix")
                private String outletPrefix;
                @SerializedName("outlet_payment_code")
                private String outletPaymentCode;

                /**
                 * Each of the four code strings defaults to an empty string. An instant order that
                 * carries only va_number and va_merchant_code therefore still gets "" for both
                 * outlet fields.
                 */
                public OrderListResponse2.OrderList.OrderItem.Shipment toDomain() {
                    return new OrderListResponse2.OrderList.OrderItem.Shipment(
                        id, instantType,
                        vaNumber != null ? vaNumber : "",
                        vaMerchantCode != null ? vaMerchantCode : "",
                        outletPrefix != null ? outletPrefix : "",
                        outletPaymentCode != null ? outletPaymentCode : ""
                    );
                }
            }

            public static final class OrderProduct {
                @SerializedName("name")
                private String name;
                @SerializedName("image")
                private String image;
                @SerializedName("count")
                private int count;

                public OrderListResponse2.OrderList.OrderItem.Buyer toDomain() {
                    return new OrderListResponse2.OrderList.OrderItem.Buyer(
                        name, image, count
                    );
                }
            }
        }
    }
}
