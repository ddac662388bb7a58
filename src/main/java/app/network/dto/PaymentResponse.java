/*
 * Converts a payment JSON response into a BannerResponse. The envelope passes its status fields
 * and the converted PaymentData. PaymentData copies id, total, payment_methode and
 * payment_expired, and converts its three optional nested objects, each either converted or null.
 * The nested DTOs map payment_instant, order_instant and banks to the domain Publisher, Category
 * and Badge types.
 */
package app.network.dto;

import app.domain.result.BannerResponse;
import com.google.gson.annotations.SerializedName;

public final class PaymentResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private PaymentData data;

    public BannerResponse toDomain() {
        // data must be present: it is dereferenced without a check, so a missing data object ends
        // in NullPointerException.
        return new BannerResponse(success, code, locale, message,
            data.toDomain());
    }

    public static final class PaymentData {
        @SerializedName("id")
        private int id;

        @SerializedName("total")
        private int total;

        @SerializedName("payment_methode")
        private int paymentMethod;

        @SerializedName("payment_expired")
        private String paymentExpired;

        @SerializedName("payment_instant")
        private PaymentInstantDto paymentInstant;

        @SerializedName("order_instant")
        private OrderInstantDto orderInstant;

        @SerializedName("banks")
        private BankDto bank;

        /**
         * paymentExpired is passed as is, so unlike in the order-list mapping a missing
         * payment_expired stays null here. Each nested object becomes null when absent.
         */
        public BannerResponse.BannerData toDomain() {
            return new BannerResponse.BannerData(
                id,
                total,
                paymentMethod,
                paymentExpired,
                paymentInstant == null ? null : paymentInstant.toDomain(),
                orderInstant == null ? null : orderInstant.toDomain(),
                bank == null ? null : bank.toDomain()
            );
        }

        public static final class PaymentInstantDto {
            @SerializedName("id")
            private int id;

            @SerializedName("name")
            private String name;

            @SerializedName("image")
            private String image;

            public BannerResponse.BannerData.Publisher toDomain() {
                return new BannerResponse.BannerData.Publisher(id, name, image);
            }
        }

        public static final class OrderInstantDto {
            @SerializedName("id")
            private int id;

            @SerializedName("instant_type")
            private int instantType;

            /**
             * Unlike the order list's OrderInstant, this DTO also reads identifier, which is
             * defaulted like the other strings.
             */
            @SerializedName("identifier")
            private String identifier;

            @SerializedName("va_number")
            private String vaNumber;

            @SerializedName("va_merchant_code")
            private String vaMerchantCode;

            @SerializedName("outlet_prefix")
            private String outletPrefix;

            @SerializedName("outlet_payment_code")
            private String outletPaymentCode;

            /**
             * All five strings fall back to empty. A JSON object with only id and instant_type
             * therefore yields a Category with those two values and five empty strings.
             */
            public BannerResponse.BannerData.Category toDomain() {
                return new BannerResponse.BannerData.Category(
                    id,
                    instantType,
                    identifier != null ? identifier : "",
                    vaNumber != null ? vaNumber : "",
                    vaMerchantCode != null ? vaMerchantCode : "",
                    outletPrefix != null ? outletPrefix : "",
                    outletPaymentCode != null ? outletPaymentCode : ""
                );
            }
        }

        public static final class BankDto {
            @SerializedName("id")
            private int id;

            @SerializedName("icon")
            private String icon;

            @SerializedName("name")
            private String name;

            @SerializedName("rek")
            private String rek;

            @SerializedName("an")
            private String accountName;

            /**
             * The arguments go in the order id, icon, name, rek, accountName, which differs from
             * the field order of the bank DTO in PagedOrderResponse. Swapping icon and name would
             * still compile, since both are Strings.
             */
            public BannerResponse.BannerData.Badge toDomain() {
                return new BannerResponse.BannerData.Badge(id, icon, name, rek,
                    accountName);
            }
        }
    }
}
