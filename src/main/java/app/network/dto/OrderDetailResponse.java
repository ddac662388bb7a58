package app.network.dto;

import java.util.ArrayList;
import java.util.List;

import app.domain.result.OrderDetailResponse.OrderDetail;
import app.domain.result.OrderDetailResponse.OrderDetail.Address;
import app.domain.result.OrderDetailResponse.OrderDetail.OrderProduct;
import app.domain.result.OrderDetailResponse.OrderDetail.OrderStatus;
import app.domain.result.OrderDetailResponse.OrderDetail.ProductPreview;
import app.domain.result.OrderDetailResponse.OrderDetail.ShippingInfo;
import app.json.JsonField;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Envelope for one order's details, mapped to the domain class of the same name. The domain type
 * is written fully qualified because this class shadows its simple name.
 */
public final class OrderDetailResponse {

    @JsonField("success")
    private boolean success;

    @JsonField("code")
    private int code;

    @JsonField("locale")
    private String locale;

    @JsonField("message")
    private String message;

    @JsonField("data")
    private OrderDetailData data;

    /**
     * Requires data. A missing "data" object makes this throw NullPointerException.
     */
    public app.domain.result.OrderDetailResponse toDomain() {
        return new app.domain.result.OrderDetailResponse(success, code, locale, message,
            data.toDomain());
    }

    public static final class OrderDetailData {
        @JsonField("id")
        private int id;

        @JsonField("subtotal")
        private int subtotal;

        @JsonField("total")
        private int total;

        @JsonField("ongkir")
        private int ongkir;

        @JsonField("status")
        private int status;

        @JsonField("note")
        private String note;

        @JsonField("use_voucher")
        private int useVoucher;

        /**
         * "payment_methodes" is a string, while "payment_methode" below is an int code. Both keys
         * are matched literally and are separate fields.
         */
        @JsonField("payment_methodes")
        private String paymentMethods;

        @JsonField("use_saldo")
        private int useSaldo;

        @JsonField("saldo")
        private int saldo;

        @JsonField("date")
        private String date;

        @JsonField("shipping_address")
        private ShippingAddressDto shippingAddress;

        @JsonField("ongkir_detail")
        private OngkirDetail ongkirDetail;

        @JsonField("status_detail")
        private String statusDetail;

        @JsonField("shipping_date")
        private String shippingDate;

        @JsonField("shipping_date_detail")
        private String shippingDateDetail;

        @JsonField("voucher")
        private VoucherDto voucher;

        @JsonField("order_products")
        private List<OrderDetailProduct> orderProducts;

        @JsonField("created_at")
        private String createdAt;

        @JsonField("payment_methode")
        private int paymentMethod;

        @JsonField("reason_type")
        private int reasonType;

        @JsonField("reason")
        private String reason;

        @JsonField("payment_expired")
        private String paymentExpired;

        @JsonField("ongkir_shift")
        private String ongkirShift;

        @JsonField("group_reward")
        private GroupReward groupReward;

        @JsonField("inv")
        private String inv;

        /**
         * shippingAddress and ongkirDetail are dereferenced unchecked. Both objects must be
         * present or this throws NullPointerException. Every other nested value is optional.
         */
        public OrderDetail toDomain() {
            List<OrderProduct> products = null;
            if (orderProducts != null) {
                products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderProducts, 10));
                for (OrderDetailProduct product : orderProducts) {
                    products.add(product.toDomain());
                }
            }
            // A missing product list becomes EmptyList. reason, paymentExpired and ongkirShift
            // become "". A missing groupReward stays null. note, date, statusDetail, shippingDate,
            // shippingDateDetail, createdAt and inv pass through and may be null.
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
            @JsonField("address")
            private String address;

            @JsonField("long_address")
            private String longAddress;

            @JsonField("pick_name")
            private String pickName;

            @JsonField("pick_phone")
            private String pickPhone;

            public Address toDomain() {
                return new Address(
                    address, longAddress, pickName, pickPhone
                );
            }
        }

        public static final class OngkirDetail {
            @JsonField("name")
            private String name;

            @JsonField("description")
            private String description;

            @JsonField("type")
            private String type;

            /**
             * "type" here is a string, unlike the int type fields of the voucher.
             */
            public OrderStatus toDomain() {
                return new OrderStatus(name,
                    description, type);
            }
        }

        public static final class VoucherDto {
            @JsonField("name")
            private String name;

            @JsonField("discount")
            private int discount;

            @JsonField("type")
            private int type;

            @JsonField("discount_type")
            private int discountType;

            @JsonField("type_name")
            private String typeName;

            /**
             * Unlike discount, total arrives as a string and is passed on without parsing.
             */
            @JsonField("total")
            private String total;

            public ShippingInfo toDomain() {
                return new ShippingInfo(
                    name, discount, type, discountType, typeName, total
                );
            }
        }

        public static final class OrderDetailProduct {
            @JsonField("cover")
            private String cover;

            @JsonField("name")
            private String name;

            @JsonField("type_weight")
            private String typeWeight;

            @JsonField("qty")
            private int qty;

            @JsonField("price")
            private int price;

            /**
             * weight and discount are read as doubles and passed on unrounded. qty, price and
             * total are whole numbers.
             */
            @JsonField("weight")
            private double weight;

            @JsonField("total")
            private int total;

            @JsonField("is_pack")
            private int isPack;

            @JsonField("discount")
            private double discount;

            public OrderProduct toDomain() {
                return new OrderProduct(
                    cover, name, typeWeight, qty, price,
                    weight, total, isPack, discount
                );
            }
        }

        public static final class GroupReward {
            @JsonField("id")
            private int id;

            @JsonField("cover")
            private String cover;

            @JsonField("name")
            private String name;

            public ProductPreview toDomain() {
                return new ProductPreview(
                    id, cover, name
                );
            }
        }
    }
}
