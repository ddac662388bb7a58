package app.network.dto;

import app.domain.result.BannerResponse;
import app.json.JsonField;

/**
 * Envelope for a payment result, mapped to BannerResponse with success, code, locale and message
 * unchanged.
 */
public final class PaymentResponse {

    @JsonField("success")
    private boolean success;

    @JsonField("code")
    private int code;

    @JsonField("locale")
    private String locale;

    @JsonField("message")
    private String message;

    @JsonField("data")
    private PaymentData data;

    /**
     * Requires data. A missing "data" object throws NullPointerException.
     */
    public BannerResponse toDomain() {
        return new BannerResponse(success, code, locale, message,
            data.toDomain());
    }

    public static final class PaymentData {
        @JsonField("id")
        private int id;

        @JsonField("total")
        private int total;

        /**
         * The keys "payment_methode" and "banks" are matched literally. The Java names need not
         * follow them.
         */
        @JsonField("payment_methode")
        private int paymentMethod;

        @JsonField("payment_expired")
        private String paymentExpired;

        @JsonField("payment_instant")
        private PaymentInstantDto paymentInstant;

        @JsonField("order_instant")
        private OrderInstantDto orderInstant;

        @JsonField("banks")
        private BankDto bank;

        /**
         * Unlike the order list, paymentExpired is passed on as sent and may be null here. Each
         * nested object stays null when absent.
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
            @JsonField("id")
            private int id;

            @JsonField("name")
            private String name;

            @JsonField("image")
            private String image;

            public BannerResponse.BannerData.Publisher toDomain() {
                return new BannerResponse.BannerData.Publisher(id, name, image);
            }
        }

        public static final class OrderInstantDto {
            @JsonField("id")
            private int id;

            @JsonField("instant_type")
            private int instantType;

            @JsonField("identifier")
            private String identifier;

            @JsonField("va_number")
            private String vaNumber;

            @JsonField("va_merchant_code")
            private String vaMerchantCode;

            @JsonField("outlet_prefix")
            private String outletPrefix;

            @JsonField("outlet_payment_code")
            private String outletPaymentCode;

            /**
             * Five strings default to "" when absent. This includes identifier, which the
             * order-list variant of this object does not read.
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
            @JsonField("id")
            private int id;

            @JsonField("icon")
            private String icon;

            @JsonField("name")
            private String name;

            /**
             * rek is passed through as sent. Like the other strings in BankDto it may be null,
             * since only OrderInstantDto applies defaults.
             */
            @JsonField("rek")
            private String rek;

            @JsonField("an")
            private String accountName;

            public BannerResponse.BannerData.Badge toDomain() {
                return new BannerResponse.BannerData.Badge(id, icon, name, rek,
                    accountName);
            }
        }
    }
}
