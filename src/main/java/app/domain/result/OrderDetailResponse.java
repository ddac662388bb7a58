/*
 * Models an order-detail reply: a success flag plus one OrderDetail, which nests the delivery
 * address, status, shipping data, product lines and a product preview. Constructors reject null
 * for selected String arguments, keep the values the app reads and discard the rest, such as the
 * reply's code, locale and message. OrderDetail also copies several of its values into second
 * fields with other names when it is built, so both names always hold the same value.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderDetailResponse {
    public final boolean success;

    public final OrderDetail data;

    /**
     * locale and message must be non-null even though neither is stored; data may be null.
     */
    public OrderDetailResponse(boolean success, int code, String locale, String message,
            OrderDetail data) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.data = data;
    }

    /**
     * Every int and String here is fixed at construction, while the nested objects and the
     * products list are stored as passed and may be null.
     */
    public static final class OrderDetail {
        public final int id;

        public final int quantity;

        public final int statusId;

        public final int total;

        public final int discount;

        public final String note;

        public final int serviceFee;

        public final String paymentMethod;

        public final int paymentId;

        public final int sellerId;

        public final String date;

        public final Address address;

        public final OrderStatus status;

        public final String statusDetail;

        public final String shippingDateHuman;

        public final ShippingInfo shippingInfo;

        public final List<OrderProduct> products;

        public final int weight;

        public final int insurance;

        public final String courierName;

        public final String trackingNumber;

        public final String waybill;

        public final ProductPreview productPreview;

        // The same values under the names the order detail screen reads them by.
        public final String statusText, shippingTime, cancelReason, autoCancelTime;

        public final int subtotal, shippingCost, hasVoucher, hasSaldo, cancelledBy;

        public final ShippingInfo voucher;

        public final ProductPreview reward;

        /**
         * Eight String arguments must be non-null: note, paymentMethod, date, statusDetail,
         * shippingDate, shippingDateHuman, createdAt and inv. Of these, shippingDate, createdAt
         * and inv are checked but not kept. address, status, shippingInfo, products, courierName,
         * trackingNumber, waybill and productPreview are unchecked.
         */
        public OrderDetail(int id, int quantity, int statusId, int total, int discount,
                String note, int serviceFee, String paymentMethod, int paymentId, int sellerId,
                String date, Address address, OrderStatus status, String statusDetail,
                String shippingDate, String shippingDateHuman,
                ShippingInfo shippingInfo, List<OrderProduct> products, String createdAt,
                int weight, int insurance, String courierName, String trackingNumber,
                String waybill, ProductPreview productPreview, String inv) {
            Intrinsics.checkNotNullParameter(note, "note");
            Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(statusDetail, "statusDetail");
            Intrinsics.checkNotNullParameter(shippingDate, "shippingDate");
            Intrinsics.checkNotNullParameter(shippingDateHuman, "shippingDateHuman");
            Intrinsics.checkNotNullParameter(createdAt, "createdAt");
            Intrinsics.checkNotNullParameter(inv, "inv");
            this.id = id;
            this.quantity = quantity;
            this.statusId = statusId;
            this.total = total;
            this.discount = discount;
            this.note = note;
            this.serviceFee = serviceFee;
            this.paymentMethod = paymentMethod;
            this.paymentId = paymentId;
            this.sellerId = sellerId;
            this.date = date;
            this.address = address;
            this.status = status;
            this.statusDetail = statusDetail;
            this.shippingDateHuman = shippingDateHuman;
            this.shippingInfo = shippingInfo;
            this.products = products;
            this.weight = weight;
            this.insurance = insurance;
            this.courierName = courierName;
            this.trackingNumber = trackingNumber;
            this.waybill = waybill;
            this.productPreview = productPreview;
            // Each alias takes its value from another field: statusText from statusDetail,
            // shippingTime from waybill, cancelReason from courierName, autoCancelTime from
            // trackingNumber, subtotal from quantity, shippingCost from total, hasVoucher from
            // serviceFee, hasSaldo from paymentId, cancelledBy from insurance, voucher from
            // shippingInfo and reward from productPreview. For example, quantity 3 yields subtotal
            // 3, and aliases of unchecked fields, such as cancelReason, can be null.
            this.statusText = statusDetail; this.shippingTime = waybill;
            this.cancelReason = courierName; this.autoCancelTime = trackingNumber;
            this.subtotal = quantity; this.shippingCost = total; this.hasVoucher = serviceFee;
            this.hasSaldo = paymentId; this.cancelledBy = insurance;
            this.voucher = shippingInfo; this.reward = productPreview;
        }

        /**
         * All four strings must be non-null.
         */
        public static final class Address {
            public final String address;

            public final String longAddress;

            public final String pickName;

            public final String pickPhone;

            public Address(String address, String longAddress, String pickName,
                    String pickPhone) {
                Intrinsics.checkNotNullParameter(address, "address");
                Intrinsics.checkNotNullParameter(longAddress, "longAddress");
                Intrinsics.checkNotNullParameter(pickName, "pickName");
                Intrinsics.checkNotNullParameter(pickPhone, "pickPhone");
                this.address = address;
                this.longAddress = longAddress;
                this.pickName = pickName;
                this.pickPhone = pickPhone;
            }
        }

        public static final class OrderStatus {
            public final String name;

            /**
             * description and type go through the same check as name, but only name is kept.
             */
            public OrderStatus(String name, String description, String type) {
                ParamChecks.checkAll(name, "name",
                        description, "description",
                        type, "type");
                this.name = name;
            }
        }

        public static final class ShippingInfo {
            public final int courierId;

            public final int cost;

            public final int weight;

            public final String typeName;

            /**
             * name and the String total are checked but not kept, whereas the int fields and
             * typeName are stored.
             */
            public ShippingInfo(String name, int courierId, int cost, int weight, String typeName,
                    String total) {
                ParamChecks.checkAll(name, "name",
                        typeName, "typeName",
                        total, "total");
                this.courierId = courierId;
                this.cost = cost;
                this.weight = weight;
                this.typeName = typeName;
            }
        }

        public static final class OrderProduct {
            public final String cover;

            public final String name;

            public final String typeWeight;

            public final int quantity;

            public final int price;

            public final double discount;

            public final int weight;

            public final double subtotal;

            /**
             * cost is accepted but not kept. price is an int while discount and subtotal are
             * doubles, so those two can hold fractions.
             */
            public OrderProduct(String cover, String name, String typeWeight, int quantity,
                    int price, double discount, int cost, int weight, double subtotal) {
                ParamChecks.checkAll(cover, "cover",
                        name, "name",
                        typeWeight, "typeWeight");
                this.cover = cover;
                this.name = name;
                this.typeWeight = typeWeight;
                this.quantity = quantity;
                this.price = price;
                this.discount = discount;
                this.weight = weight;
                this.subtotal = subtotal;
            }
        }

        public static final class ProductPreview {
            public final String cover;

            public final String name;

            /**
             * id is dropped, and cover and name must be non-null.
             */
            public ProductPreview(int id, String cover, String name) {
                Intrinsics.checkNotNullParameter(cover, "cover");
                Intrinsics.checkNotNullParameter(name, "name");
                this.cover = cover;
                this.name = name;
            }
        }
    }
}
