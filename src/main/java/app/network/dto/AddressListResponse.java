package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.result.AddressResponse;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

public final class AddressListResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private AddressListData data;

    /**
     * Reads data without a null check, so a reply that lacks the data object throws
     * NullPointerException here.
     */
    public final AddressResponse toDomain() {
        return new AddressResponse(success, code, locale, message, data.toDomain());
    }

    public static final class AddressListData {
        @SerializedName("data")
        private List<AddressItem> data;

        /**
         * Maps each address in order. A null list becomes CollectionsKt.emptyList() rather than null, while
         * an empty list stays an empty new list.
         */
        public final AddressResponse.AddressList toDomain() {
            final Iterable items = data;
            final List list1;
            if (items == null) {
                list1 = null;
            } else {
                // Capacity comes from collectionSizeOrDefault: the list's size when it is a
                // Collection, otherwise 10. For a three-item list the ArrayList starts with
                // capacity 3.
                final Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (final Object item : items) {
                    list.add(((AddressItem)item).toDomain());
                }
                list1 = (List)list;
            }
            List list = list1;
            if (list1 == null) {
                list = CollectionsKt.emptyList();
            }
            return new AddressResponse.AddressList(list);
        }

        /**
         * Holds one address as sent by the server; keys missing from the JSON leave the ints at 0
         * and the strings at null.
         */
        public static final class AddressItem {
            @SerializedName("id")
            private int id;

            @SerializedName("address")
            private String address;

            @SerializedName("long_address")
            private String longAddress;

            @SerializedName("note")
            private String note;

            @SerializedName("pick_name")
            private String pickName;

            @SerializedName("pick_phone")
            private String pickPhone;

            @SerializedName("status")
            private int status;

            @SerializedName("region")
            private String region;

            @SerializedName("id_region")
            private int idRegion;

            public final AddressResponse.AddressList.AddressItem toDomain() {
                // Only note is defaulted: a null note becomes an empty string. Address,
                // longAddress, pickName, pickPhone and region pass through even when they are
                // null.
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
