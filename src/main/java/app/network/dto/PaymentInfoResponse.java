/*
 * Converts a Gson-parsed payment payload into a ProfileResponse. The outer toModel passes the
 * status fields through and delegates to PaymentData.toModel. That method copies the numeric
 * fields and converts each nested object (BankInfo, PaymentInstant, OrderInstant) and the Guide
 * list through their own toModel methods. Nested objects that are absent stay null in the result,
 * whereas an absent guide list becomes an empty list, so callers must null-check the account,
 * avatar and stats but not the badges. Only OrderInstant substitutes "" for missing strings; the
 * other nested types pass strings through unchanged.
 */
package app.network.dto;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import app.domain.result.ProfileResponse;

import java.util.ArrayList;
import java.util.List;

public final class PaymentInfoResponse {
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

    public final ProfileResponse toModel() {
        // The data object is required; without it this call throws NullPointerException.
        return new ProfileResponse(success, code, locale, message, data.toModel());
    }

    public static final class PaymentData {
        @SerializedName("id")
        private int id;
        @SerializedName("total")
        private int total;
        /**
         * The annotation value must match the JSON key exactly, spelling included, or Gson leaves
         * this field at 0.
         */
        @SerializedName("payment_methode")
        private int paymentMethod;
        @SerializedName("banks")
        private BankInfo banks;
        @SerializedName("payment_instant")
        private PaymentInstant paymentInstant;
        @SerializedName("order_instant")
        private OrderInstant orderInstant;
        @SerializedName("guides")
        private List<Guide> guides;

        public final ProfileResponse.ProfileData toModel() {
            int pId = id;
            int pTotal = total;
            int pMethod = paymentMethod;
            // Each nested object is converted only when present. A missing "banks",
            // "payment_instant" or "order_instant" key yields null for the matching ProfileData
            // argument rather than an exception.
            ProfileResponse.ProfileData.ProfileAccount pAccount = banks == null ? null : banks.toModel();
            ProfileResponse.ProfileData.ProfileAvatar pAvatar = paymentInstant == null ? null : paymentInstant.toModel();
            ProfileResponse.ProfileData.ProfileStats pStats = orderInstant == null ? null : orderInstant.toModel();
            List<ProfileResponse.ProfileData.ProfileBadge> pBadges;
            if (guides == null) {
                pBadges = null;
            } else {
                // Builds one ProfileBadge per Guide, in JSON order, presized to the list size (or
                // to 10 for a non-Collection).
                pBadges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(guides, 10));
                for (Guide guide : guides) {
                    pBadges.add(guide.toModel());
                }
            }
            // pBadges is null here only when guides was null, which gives an empty immutable list.
            if (pBadges == null) {
                pBadges = CollectionsKt.emptyList();
            }
            return new ProfileResponse.ProfileData(pId, pTotal, pMethod, pAccount, pAvatar, pStats, pBadges);
        }

        public static final class BankInfo {
            @SerializedName("id")
            private int id;
            @SerializedName("icon")
            private String icon;
            @SerializedName("name")
            private String name;
            /**
             * The keys "an" and "rek" are read into accountNumber and accountRef and passed
             * through without defaults.
             */
            @SerializedName("an")
            private String accountNumber;
            @SerializedName("rek")
            private String accountRef;

            public final ProfileResponse.ProfileData.ProfileAccount toModel() {
                return new ProfileResponse.ProfileData.ProfileAccount(id, icon, name, accountNumber, accountRef);
            }
        }

        public static final class Guide {
            @SerializedName("id")
            private int id;
            @SerializedName("title")
            private String title;
            @SerializedName("description")
            private String description;

            /**
             * Guide fields become ProfileBadge fields one to one, with no defaults.
             */
            public final ProfileResponse.ProfileData.ProfileBadge toModel() {
                return new ProfileResponse.ProfileData.ProfileBadge(id, title, description);
            }
        }

        public static final class OrderInstant {
            @SerializedName("id")
            private int id;
            @SerializedName("instant_type")
            private int instantType;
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
             * Four optional strings become "" when null, but identifier is passed as is and may
             * stay null. For example, a body with only id and instant_type gives ProfileStats(id,
             * type, null, "", "", "", "").
             */
            public final ProfileResponse.ProfileData.ProfileStats toModel() {
                String navVaNumber;
                String navVaMerchantCode;
                String navOutletPrefix;
                String navOutletPaymentCode;
                if (vaNumber == null) {
                    navVaNumber = "";
                } else {
                    navVaNumber =  vaNumber;
                }
                if (vaMerchantCode == null) {
                    navVaMerchantCode = "";
                } else {
                    navVaMerchantCode =  vaMerchantCode;
                }
                if (outletPrefix == null) {
                    navOutletPrefix = "";
                } else {
                    navOutletPrefix =  outletPrefix;
                }
                if (outletPaymentCode == null) {
                    navOutletPaymentCode = "";
                } else {
                    navOutletPaymentCode =  outletPaymentCode;
                }
                return new ProfileResponse.ProfileData.ProfileStats(id, instantType, identifier, navVaNumber, navVaMerchantCode, navOutletPrefix, navOutletPaymentCode);
            }
        }

        public static final class PaymentInstant {
            @SerializedName("id")
            private int id;
            @SerializedName("name")
            private String name;
            @SerializedName("image")
            private String image;

            /**
             * All three values are copied unchanged, and image may be null.
             */
            public final ProfileResponse.ProfileData.ProfileAvatar toModel() {
                return new ProfileResponse.ProfileData.ProfileAvatar(id, name, image);
            }
        }
    }
}
