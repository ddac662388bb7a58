package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.result.OrderListResponse;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

public final class AddressPageResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private AddressPageData data;

    /**
     * Dereferences data directly, so a reply without a data object throws NullPointerException.
     */
    public final OrderListResponse toDomain() {
        return new OrderListResponse(success, code, locale, message, data.toDomain());
    }

    public static final class AddressPageData {

        /**
         * The page numbers are copied as they are. Gson leaves 0 when a key is absent, so a reply
         * with neither key gives 0 and 0.
         */
        @SerializedName("current_page")
        private int currentPage;

        @SerializedName("last_page")
        private int lastPage;

        @SerializedName("data")
        private List<AddressEntry> data;

        /**
         * Builds an OrderList of OrderSummary values from the address entries, copying currentPage
         * and lastPage unchanged; no total is carried. A null entry list becomes CollectionsKt.emptyList().
         */
        public final OrderListResponse.OrderList toDomain() {
            final int currentPage1 = currentPage;
            final int lastPage1    = lastPage;
            final Iterable items = data;
            final List list1;
            if (items == null) {
                list1 = null;
            } else {
                // This is only a capacity hint. The output has one summary per entry in source
                // order, and an empty source gives an empty new list, not CollectionsKt.emptyList().
                final Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

                for (final Object item :  items) {
                    final OrderListResponse.OrderList.OrderSummary summary = ((AddressEntry)item).toDomain();
                    list.add(summary);
                }
                list1 = (List)list;
            }
            List list = list1;
            if (list1 == null) {
                list = CollectionsKt.emptyList();
            }
            return new OrderListResponse.OrderList(currentPage1, lastPage1, list);
        }

        /**
         * Holds one address entry. Unlike the AddressListResponse items, it carries id_city and
         * has no note or status.
         */
        public static final class AddressEntry {
            @SerializedName("id")
            private int id;

            @SerializedName("address")
            private String address;

            @SerializedName("long_address")
            private String longAddress;

            @SerializedName("pick_name")
            private String pickName;

            @SerializedName("pick_phone")
            private String pickPhone;

            @SerializedName("id_region")
            private int idRegion;

            @SerializedName("id_city")
            private int idCity;

            /**
             * Passes all seven fields in declaration order. The constructor takes idRegion before
             * idCity, so swapping those two ints would still compile but would mix up the values.
             */
            public final OrderListResponse.OrderList.OrderSummary toDomain() {
                return new OrderListResponse.OrderList.OrderSummary(
                        id,
                        address,
                        longAddress,
                        pickName,
                        pickPhone,
                        idRegion,
                        idCity
                );
            }
        }
    }
}
