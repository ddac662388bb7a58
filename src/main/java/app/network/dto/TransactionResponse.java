/*
 * Converts a transaction JSON response into an OrderResponse. The envelope passes its status
 * fields and the converted data. That data copies id, status and created, and its vouchers and
 * shipping_address objects become the domain Author and Address.
 */
package app.network.dto;

import app.domain.result.OrderResponse;
import com.google.gson.annotations.SerializedName;

public final class TransactionResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private TransactionData data;

    public OrderResponse toDomain() {
        // data is dereferenced directly, so a response without it raises NullPointerException.
        return new OrderResponse(success, code, locale, message,
            data.toDomain());
    }

    public static final class TransactionData {
        @SerializedName("id")
        private int id;

        @SerializedName("status")
        private int status;

        @SerializedName("created")
        private String created;

        /**
         * The key is vouchers, but it is read as one object whose only mapped field is name.
         */
        @SerializedName("vouchers")
        private VoucherListDto voucher;

        @SerializedName("shipping_address")
        private PickupAddressDto shippingAddress;

        /**
         * Both nested objects are dereferenced without checks, so vouchers and shipping_address
         * must both appear in the JSON; their string fields may still be null.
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
            @SerializedName("name")
            private String name;

            public OrderResponse.OrderData.Author toDomain() {
                return new OrderResponse.OrderData.Author(name);
            }
        }

        public static final class PickupAddressDto {
            @SerializedName("address")
            private String address;

            @SerializedName("long_address")
            private String longAddress;

            @SerializedName("pick_name")
            private String pickName;

            @SerializedName("pick_phone")
            private String pickPhone;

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
