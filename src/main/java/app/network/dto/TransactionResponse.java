package app.network.dto;

import app.domain.result.OrderResponse;
import app.json.JsonField;

public final class TransactionResponse {

    @JsonField("success")
    private boolean success;

    @JsonField("code")
    private int code;

    @JsonField("locale")
    private String locale;

    @JsonField("message")
    private String message;

    @JsonField("data")
    private TransactionData data;

    /**
     * Requires data. A missing "data" object throws NullPointerException.
     */
    public OrderResponse toDomain() {
        return new OrderResponse(success, code, locale, message,
            data.toDomain());
    }

    public static final class TransactionData {
        @JsonField("id")
        private int id;

        @JsonField("status")
        private int status;

        @JsonField("created")
        private String created;

        /**
         * The key is the plural "vouchers", but it holds a single object with one name, not a
         * list.
         */
        @JsonField("vouchers")
        private VoucherListDto voucher;

        @JsonField("shipping_address")
        private PickupAddressDto shippingAddress;

        /**
         * voucher and shippingAddress are dereferenced unchecked. Both "vouchers" and
         * "shipping_address" must be present or this throws NullPointerException.
         */
        public OrderResponse.OrderData toDomain() {
            return new OrderResponse.OrderData(
                id,
                status,
                created,
                voucher.toDomain(),
                shippingAddress.toDomain()
            );
        }

        public static final class VoucherListDto {
            @JsonField("name")
            private String name;

            public OrderResponse.OrderData.Author toDomain() {
                return new OrderResponse.OrderData.Author(name);
            }
        }

        public static final class PickupAddressDto {
            @JsonField("address")
            private String address;

            @JsonField("long_address")
            private String longAddress;

            @JsonField("pick_name")
            private String pickName;

            @JsonField("pick_phone")
            private String pickPhone;

            /**
             * All four address strings pass through as sent and may be null.
             */
            public OrderResponse.OrderData.Address toDomain() {
                return new OrderResponse.OrderData.Address(
                    address,
                    longAddress,
                    pickName,
                    pickPhone
                );
            }
        }
    }
}
