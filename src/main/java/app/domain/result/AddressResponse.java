/*
 * Holds a decoded address-list reply: a success flag and an AddressList whose items each carry one
 * address, its pickup contact, a region and a sort order. Callers build it from the inside out,
 * placing AddressItem values in an AddressList and passing that list to AddressResponse.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AddressResponse {
    public final boolean success;
    public final AddressList data;

    /**
     * Keeps only success and data; locale and message must be non-null, and a null throws before
     * any field is set.
     */
    public AddressResponse(boolean success, int code, String locale, String message, AddressList data) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.data = data;
    }

    public static final class AddressList {
        /**
         * Stored exactly as passed, with no copy and no null check.
         */
        public final List<AddressItem> items;

        public AddressList(List<AddressItem> items) {
            this.items = items;
        }

        public static final class AddressItem {
            public final int id;
            public final String address;
            public final String longAddress;
            public final String pickName;
            public final String pickPhone;
            public final String region;
            public final int sortOrder;

            /**
             * The five strings are checked in order before any field is assigned, so if address
             * and region are both null, the failure names address.
             */
            public AddressItem(int id, String address, String longAddress, String detail, String pickName, String pickPhone, int status, String region, int sortOrder) {
                Intrinsics.checkNotNullParameter(address, "address");
                // The name reported on failure is long_address rather than the Java parameter
                // name; pick_name and pick_phone below follow the same pattern.
                Intrinsics.checkNotNullParameter(longAddress, "long_address");
                Intrinsics.checkNotNullParameter(pickName, "pick_name");
                Intrinsics.checkNotNullParameter(pickPhone, "pick_phone");
                Intrinsics.checkNotNullParameter(region, "region");
                this.id = id;
                this.address = address;
                this.longAddress = longAddress;
                this.pickName = pickName;
                this.pickPhone = pickPhone;
                this.region = region;
                this.sortOrder = sortOrder;
            }
        }
    }
}
