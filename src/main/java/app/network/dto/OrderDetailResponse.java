package app.network.dto;

import java.util.ArrayList;
import java.util.List;

import app.domain.result.OrderDetailResponse.OrderDetail;
import app.domain.result.OrderDetailResponse.OrderDetail.Address;
import app.domain.result.OrderDetailResponse.OrderDetail.OrderProduct;
import app.domain.result.OrderDetailResponse.OrderDetail.OrderStatus;
import app.domain.result.OrderDetailResponse.OrderDetail.ProductPreview;
import app.domain.result.OrderDetailResponse.OrderDetail.ShippingInfo;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class OrderDetailResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private OrderDetailData data;

    public app.domain.result.OrderDetailResponse toDomain() {
        // data is dereferenced without a check, so this conversion relies on the response carrying
        // a data object; a missing one raises NullPointerException.
        return new app.domain.result.OrderDetailResponse(success, code, locale, message,
            data.toDomain());
    }

    public static final class OrderDetailData {
        @SerializedName("id")
        private int id;

        @SerializedName("subtotal")
        private int subtotal;

        @SerializedName("total")
        private int total;

        @SerializedName("ongkir")
        private int ongkir;

        @SerializedName("status")
        private int status;

        @SerializedName("note")
        private String note;

        @SerializedName("use_voucher")
        private int useVoucher;

        /**
         * The JSON key here is payment_methodes and is read as a String. It is separate from
         * payment_methode further down, which is read as an int, and both are passed on.
         */
        @SerializedName("payment_methodes")
        private String paymentMethods;

        @SerializedName("use_saldo")
        private int useSaldo;

        @SerializedName("saldo")
        private int saldo;

        @SerializedName("date")
        private String date;

        @SerializedName("shipping_address")
        private ShippingAddressDto shippingAddress;

        @SerializedName("ongkir_detail")
        private OngkirDetail ongkirDetail;

        @SerializedName("status_detail")
        private String statusDetail;

        @SerializedName("shipping_date")
        private String shippingDate;

        @SerializedName("shipping_date_detail")
        private String shippingDateDetail;

        @SerializedName("voucher")
        private VoucherDto voucher;

        @SerializedName("order_products")
        private List<OrderDetailProduct> orderProducts;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("payment_methode")
        private int paymentMethod;

        @SerializedName("reason_type")
        private int reasonType;

        @SerializedName("reason")
        private String reason;

        @SerializedName("payment_expired")
        private String paymentExpired;

        @SerializedName("ongkir_shift")
        private String ongkirShift;

        @SerializedName("group_reward")
        private GroupReward groupReward;

        @SerializedName("inv")
        private String inv;

        /**
         * Builds the product list first, then passes every field to the OrderDetail constructor in
         * its positional order. Reordering the arguments would silently swap same-typed values,
         * such as the int amounts or the date strings.
         */
        public OrderDetail toDomain() {
            List<OrderProduct> products = null;
            if (orderProducts != null) {
                // collectionSizeOrDefault returns the list's size, so for three products the
                // ArrayList starts with capacity 3; the 10 applies only to iterables that are not
                // Collections.
                products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderProducts, 10));
                for (OrderDetailProduct product : orderProducts) {
                    products.add(product.toDomain());
                }
            }
            // shippingAddress and ongkirDetail are converted without null checks, so both JSON
            // objects are required, while voucher, order_products and group_reward may be absent.
            // A null product list becomes Kotlin's shared EmptyList, and an empty JSON array
            // yields a new empty ArrayList. reason, payment_expired and ongkir_shift become empty
            // strings when missing, while note, status_detail, the shipping dates, created_at and
            // inv stay null.
            return new OrderDetail(
                id, subtotal, total, ongkir, status, note,
                useVoucher, paymentMethods, useSaldo, saldo, date,
                shippingAddress.toDomain(),
                ongkirDetail.toDomain(),
                statusDetail,
                shippingDate,
                shippingDateDetail,
                // a blank voucher when none is given
                (voucher == null)
                    ? new ShippingInfo("", 0, 0, 0, "", "")
                    : voucher.toDomain(),
                products == null
                    ? EmptyList.INSTANCE
                    : products,
                createdAt, paymentMethod, reasonType,
                (reason != null) ? reason : "",
                (paymentExpired != null) ? paymentExpired : "",
                (ongkirShift != null) ? ongkirShift : "",
                groupReward == null ? null : groupReward.toDomain(),
                inv
            );
        }

        public static final class ShippingAddressDto {
            @SerializedName("address")
            private String address;

            @SerializedName("long_address")
            private String longAddress;

            @SerializedName("pick_name")
            private String pickName;

            @SerializedName("pick_phone")
            private String pickPhone;

            public Address toDomain() {
                return new Address(
                    address, longAddress, pickName, pickPhone
                );
            }
        }

        /**
         * Maps the name, description and type strings of ongkir_detail into the domain
         * OrderStatus; any of them may be null.
         */
        public static final class OngkirDetail {
            @SerializedName("name")
            private String name;

            @SerializedName("description")
            private String description;

            @SerializedName("type")
            private String type;

            public OrderStatus toDomain() {
                return new OrderStatus(name,
                    description, type);
            }
        }

        /**
         * The voucher fields are copied unchanged. total is a String here, although the
         * order-level total is an int.
         */
        public static final class VoucherDto {
            @SerializedName("name")
            private String name;

            @SerializedName("discount")
            private int discount;

            @SerializedName("type")
            private int type;

            @SerializedName("discount_type")
            private int discountType;

            @SerializedName("type_name")
            private String typeName;

            @SerializedName("total")
            private String total;

            public ShippingInfo toDomain() {
                return new ShippingInfo(
                    name, discount, type, discountType, typeName, total
                );
            }
        }

        public static final class OrderDetailProduct {
            @SerializedName("cover")
            private String cover;

            @SerializedName("name")
            private String name;

            @SerializedName("type_weight")
            private String typeWeight;

            @SerializedName("qty")
            private int qty;

            @SerializedName("price")
            private int price;

            /**
             * weight and discount are read as doubles, while price and total are ints, and each is
             * handed to OrderProduct with that type.
             */
            @SerializedName("weight")
            private double weight;

            @SerializedName("total")
            private int total;

            @SerializedName("is_pack")
            private int isPack;

            @SerializedName("discount")
            private double discount;

            public OrderProduct toDomain() {
                return new OrderProduct(
                    cover, name, typeWeight, qty, price,
                    weight, total, isPack, discount
                );
            }
        }

        /**
         * Converted only when the JSON has group_reward; its id, cover and name become a
         * ProductPreview.
         */
        public static final class GroupReward {
            @SerializedName("id")
            private int id;

            @SerializedName("cover")
            private String cover;

            @SerializedName("name")
            private String name;

            public ProductPreview toDomain() {
                return new ProductPreview(
                    id, cover, name
                );
            }
        }
    }
}
