/*
 * Converts a page of vouchers from JSON into a CouponListResponse. The envelope hands its status
 * fields and the page on. The page keeps current_page and last_page and converts each element of
 * its data array into a CouponItem. VoucherItem is the only place with defaults: expiry and
 * quantity are normalised there, and all other fields pass straight through.
 */
package app.network.dto;

import java.util.ArrayList;
import java.util.List;

import app.domain.result.CouponListResponse;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class PagedVoucherResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private PagedVoucherData data;

    public CouponListResponse toDomain() {
        // data is dereferenced unchecked, so it must be present in the JSON, or this raises
        // NullPointerException.
        return new CouponListResponse(success, code, locale, message,
            data.toDomain());
    }

    public static final class PagedVoucherData {
        @SerializedName("current_page")
        private int currentPage;

        @SerializedName("last_page")
        private int lastPage;

        @SerializedName("data")
        private List<VoucherItem> vouchers;

        /**
         * A missing array maps to EmptyList.INSTANCE. Otherwise the result is a presized ArrayList
         * filled in the order the server sent.
         */
        public CouponListResponse.CouponList toDomain() {
            List<CouponListResponse.CouponList.CouponItem> items = null;
            if (vouchers != null) {
                items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vouchers, 10));
                for (VoucherItem voucher : vouchers) {
                    items.add(voucher.toDomain());
                }
            }
            return new CouponListResponse.CouponList(
                currentPage,
                lastPage,
                (items == null
                    ? EmptyList.INSTANCE
                    : items)
            );
        }

        public static final class VoucherItem {
            @SerializedName("id")
            private int id;

            @SerializedName("cover")
            private String cover;

            @SerializedName("name")
            private String name;

            @SerializedName("description")
            private String description;

            @SerializedName("expired")
            private String expired;

            /**
             * qty is a boxed Integer, so a missing or null JSON value can be told apart from an
             * explicit 0.
             */
            @SerializedName("qty")
            private Integer qty;

            @SerializedName("type")
            private int type;

            @SerializedName("discount")
            private int discount;

            @SerializedName("discount_type")
            private int discountType;

            @SerializedName("point")
            private int point;

            @SerializedName("min")
            private int min;

            @SerializedName("is_active")
            private int isActive;

            @SerializedName("type_name")
            private String typeName;

            @SerializedName("discount_name")
            private String discountName;

            @SerializedName("status")
            private int status;

            /**
             * Two absences are normalised here: expired becomes an empty string, and qty falls
             * back as noted below. The domain item can therefore tell a missing quantity from an
             * explicit 0, while a qty of 5 stays 5. Ints such as point and min default to 0 when
             * absent, and the other strings stay null.
             */
            public CouponListResponse.CouponList.CouponItem toDomain() {
                return new CouponListResponse.CouponList.CouponItem(
                    id, cover, name, description,
                    (expired != null) ? expired : "",
                    // -1 when no quantity is given
                    (qty != null) ? qty : -1,
                    type, discount, discountType, point, min, isActive,
                    typeName, discountName, status
                );
            }
        }
    }
}
