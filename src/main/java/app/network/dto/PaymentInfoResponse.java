package app.network.dto;

import app.domain.result.ProfileResponse;

import java.util.ArrayList;
import java.util.List;

public final class PaymentInfoResponse {
    @u8.b_2("success")
    private boolean success;
    @u8.b_2("code")
    private int code;
    @u8.b_2("locale")
    private String locale;
    @u8.b_2("message")
    private String message;
    @u8.b_2("data")
    private PaymentData data;

    public final ProfileResponse toModel() {
        return new ProfileResponse(success, code, locale, message, data.toModel());
    }

    public static final class PaymentData {
        @u8.b_2("id")
        private int id;
        @u8.b_2("total")
        private int total;
        @u8.b_2("payment_methode")
        private int paymentMethod;
        @u8.b_2("banks")
        private BankInfo banks;
        @u8.b_2("payment_instant")
        private PaymentInstant paymentInstant;
        @u8.b_2("order_instant")
        private OrderInstant orderInstant;
        @u8.b_2("guides")
        private List<Guide> guides;

        public final ProfileResponse.ProfileData toModel() {
            int pId = id;
            int pTotal = total;
            int pMethod = paymentMethod;
            ProfileResponse.ProfileData.ProfileAccount pAccount = banks == null ? null : banks.toModel();
            ProfileResponse.ProfileData.ProfileAvatar pAvatar = paymentInstant == null ? null : paymentInstant.toModel();
            ProfileResponse.ProfileData.ProfileStats pStats = orderInstant == null ? null : orderInstant.toModel();
            List<ProfileResponse.ProfileData.ProfileBadge> pBadges;
            if (guides == null) {
                pBadges = null;
            } else {
                pBadges = new ArrayList<>(xd.c_2.r(guides, 10));
                for (Guide guide : guides) {
                    pBadges.add(guide.toModel());
                }
            }
            if (pBadges == null) {
                pBadges = xd.h_2.n;
            }
            return new ProfileResponse.ProfileData(pId, pTotal, pMethod, pAccount, pAvatar, pStats, pBadges);
        }

        public static final class BankInfo {
            @u8.b_2("id")
            private int id;
            @u8.b_2("icon")
            private String icon;
            @u8.b_2("name")
            private String name;
            @u8.b_2("an")
            private String accountNumber;
            @u8.b_2("rek")
            private String accountRef;

            public final ProfileResponse.ProfileData.ProfileAccount toModel() {
                return new ProfileResponse.ProfileData.ProfileAccount(id, icon, name, accountNumber, accountRef);
            }
        }

        public static final class Guide {
            @u8.b_2("id")
            private int id;
            @u8.b_2("title")
            private String title;
            @u8.b_2("description")
            private String description;

            public final ProfileResponse.ProfileData.ProfileBadge toModel() {
                return new ProfileResponse.ProfileData.ProfileBadge(id, title, description);
            }
        }

        public static final class OrderInstant {
            @u8.b_2("id")
            private int id;
            @u8.b_2("instant_type")
            private int instantType;
            @u8.b_2("identifier")
            private String identifier;
            @u8.b_2("va_number")
            private String vaNumber;
            @u8.b_2("va_merchant_code")
            private String vaMerchantCode;
            @u8.b_2("outlet_prefix")
            private String outletPrefix;
            @u8.b_2("outlet_payment_code")
            private String outletPaymentCode;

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
            @u8.b_2("id")
            private int id;
            @u8.b_2("name")
            private String name;
            @u8.b_2("image")
            private String image;

            public final ProfileResponse.ProfileData.ProfileAvatar toModel() {
                return new ProfileResponse.ProfileData.ProfileAvatar(id, name, image);
            }
        }
    }
}
