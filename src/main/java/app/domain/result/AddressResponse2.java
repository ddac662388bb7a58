/*
 * Holds a paged address lookup result: the outer object keeps the success flag and an AddressData
 * page, which holds total, page and a list of AddressItem entries. Fields at every level are final
 * and set once in the constructors, so readers only read fields or the getters that return them.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AddressResponse2 {
    public final boolean success; public final AddressData data;
    public AddressResponse2(boolean success, int code, String locale, String message, AddressData data) {
        // locale and message must be non-null or the constructor throws an exception naming the
        // parameter; neither is stored, and code is dropped too.
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.data = data;
    }
    public static final class AddressData {
        public final int total, page; public final List<AddressItem> addresses;
        public AddressData(int total, int page, List<AddressItem> addresses) {
            this.total=total; this.page=page; this.addresses=addresses;
        }
        public static final class AddressItem {
            public final int address_key, postal_code;
            public final String address_key2, district_key, city_key, province_key;
            /**
             * Each getter returns one stored field under another name, for example getVillage
             * returns the value passed as kelurahan.
             */
            public int getAddressKey() { return address_key; }
            public String getVillage() { return address_key2; }
            public String getDistrict() { return district_key; }
            public String getCity() { return city_key; }
            public String getProvince() { return province_key; }
            public int getPostalCode() { return postal_code; }
            public AddressItem(int addressKey, String kelurahan, int postalCode, String kecamatan, String kota, String provinsi) {
                // The four string arguments throw on null before any field is set; addressKey and
                // postalCode are ints and need no check.
                Intrinsics.checkNotNullParameter(kelurahan, "kelurahan"); Intrinsics.checkNotNullParameter(kecamatan, "kecamatan");
                Intrinsics.checkNotNullParameter(kota, "kota"); Intrinsics.checkNotNullParameter(provinsi, "provinsi");
                this.address_key=addressKey; this.address_key2=kelurahan; this.postal_code=postalCode;
                this.district_key=kecamatan; this.city_key=kota; this.province_key=provinsi;
            }
        }
    }
}
