package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.result.AddressResponse;

import u8.b_2;

import app.util3.ViewState;
import app.util3.c_2;

public final class AddressListResponse {
    @b_2("success")
    private boolean success;

    @b_2("code")
    private int code;

    @b_2("locale")
    private String locale;

    @b_2("message")
    private String message;

    @b_2("data")
    private AddressListData data;

    /**
     * Throws NullPointerException when data is absent; a missing inner list is handled below.
     */
    public final AddressResponse toDomain() {
        return new AddressResponse(success, code, locale, message, data.toDomain());
    }

    public static final class AddressListData {
        @b_2("data")
        private List<AddressItem> data;

        /**
         * Maps each address in order. A null list becomes ViewState.EMPTY rather than null, while
         * an empty list stays an empty new list.
         */
        public final AddressResponse.AddressList toDomain() {
            final Iterable items = data;
            final List list1;
            if (items == null) {
                list1 = null;
            } else {
                final Collection list = new ArrayList(c_2.r(items, 10));
                for (final Object item : items) {
                    list.add(((AddressItem)item).toDomain());
                }
                list1 = (List)list;
            }
            List list = list1;
            if (list1 == null) {
                list = ViewState.EMPTY;
            }
            return new AddressResponse.AddressList(list);
        }

        public static final class AddressItem {
            @b_2("id")
            private int id;

            @b_2("address")
            private String address;

            @b_2("long_address")
            private String longAddress;

            @b_2("note")
            private String note;

            @b_2("pick_name")
            private String pickName;

            @b_2("pick_phone")
            private String pickPhone;

            @b_2("status")
            private int status;

            @b_2("region")
            private String region;

            @b_2("id_region")
            private int idRegion;

            /**
             * Only note is defaulted, to "". Every other string, including longAddress and
             * pickPhone, passes through and may be null.
             */
            public final AddressResponse.AddressList.AddressItem toDomain() {
                String note1 = this.note;
                return new AddressResponse.AddressList.AddressItem(
                        id,
                        address,
                        longAddress,
                        note1 != null ? note1 : "",
                        pickName,
                        pickPhone,
                        status,
                        region,
                        idRegion
                );
            }
        }
    }
}
