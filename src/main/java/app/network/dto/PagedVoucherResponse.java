package app.network.dto;

import java.util.ArrayList;
import java.util.List;

import app.domain.result.CouponListResponse;
import app.json.JsonField;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class PagedVoucherResponse {

    @JsonField("success")
    private boolean success;

    @JsonField("code")
    private int code;

    @JsonField("locale")
    private String locale;

    @JsonField("message")
    private String message;

    @JsonField("data")
    private PagedVoucherData data;

    /**
     * Requires data. A missing "data" object throws NullPointerException.
     */
    public CouponListResponse toDomain() {
        return new CouponListResponse(success, code, locale, message,
            data.toDomain());
    }

    public static final class PagedVoucherData {
        @JsonField("current_page")
        private int currentPage;

        @JsonField("last_page")
        private int lastPage;

        @JsonField("data")
        private List<VoucherItem> vouchers;

        /**
         * A missing "data" array becomes Kotlin's EmptyList. Vouchers keep the server's order, and
         * the paging numbers pass through unchecked.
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
            @JsonField("id")
            private int id;

            @JsonField("cover")
            private String cover;

            @JsonField("name")
            private String name;

            @JsonField("description")
            private String description;

            @JsonField("expired")
            private String expired;

            /**
             * Boxed so that an absent qty stays null and can be told apart from an explicit 0.
             * Every other number here is a primitive and keeps the int default 0 when absent.
             */
            @JsonField("qty")
            private Integer qty;

            @JsonField("type")
            private int type;

            @JsonField("discount")
            private int discount;

            @JsonField("discount_type")
            private int discountType;

            @JsonField("point")
            private int point;

            @JsonField("min")
            private int min;

            /**
             * isActive is an int flag passed on as a number, not converted to a boolean.
             */
            @JsonField("is_active")
            private int isActive;

            @JsonField("type_name")
            private String typeName;

            @JsonField("discount_name")
            private String discountName;

            @JsonField("status")
            private int status;

            /**
             * Only expired and qty get defaults. cover, name, description, typeName and
             * discountName pass through and may be null.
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
