package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.result.OrderListResponse;

import u8.b_2;

import app.util3.ViewState;
import app.util3.c_2;

public final class AddressPageResponse {
    @b_2("success")
    private boolean success;

    @b_2("code")
    private int code;

    @b_2("locale")
    private String locale;

    @b_2("message")
    private String message;

    @b_2("data")
    private AddressPageData data;

    /**
     * Throws NullPointerException when data is absent.
     */
    public final OrderListResponse toDomain() {
        return new OrderListResponse(success, code, locale, message, data.toDomain());
    }

    public static final class AddressPageData {

        @b_2("current_page")
        private int currentPage;

        @b_2("last_page")
        private int lastPage;

        @b_2("data")
        private List<AddressEntry> data;

        /**
         * Builds an OrderList of OrderSummary values from the address entries, copying currentPage
         * and lastPage unchanged; no total is carried. A null entry list becomes ViewState.EMPTY.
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
                // order, and an empty source gives an empty new list, not ViewState.EMPTY.
                final Collection list = new ArrayList(c_2.r(items, 10));

                for (final Object item :  items) {
                    final OrderListResponse.OrderList.OrderSummary summary = ((AddressEntry)item).toDomain();
                    list.add(summary);
                }
                list1 = (List)list;
            }
            List list = list1;
            if (list1 == null) {
                list = ViewState.EMPTY;
            }
            return new OrderListResponse.OrderList(currentPage1, lastPage1, list);
        }

        public static final class AddressEntry {
            @b_2("id")
            private int id;

            @b_2("address")
            private String address;

            @b_2("long_address")
            private String longAddress;

            @b_2("pick_name")
            private String pickName;

            @b_2("pick_phone")
            private String pickPhone;

            @b_2("id_region")
            private int idRegion;

            @b_2("id_city")
            private int idCity;

            /**
             * All seven fields pass through unchanged, so null strings stay null. Unlike
             * AddressItem, there is no note to default.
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
