/*
 * Maps a paged list of postal area records into an AddressResponse2. The envelope copies its
 * status fields, PostalAreaPageData carries current_page and last_page and converts each
 * PostalAreaItem, and each item hands its six fields on in declaration order.
 */
package app.network.dto;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.domain.result.AddressResponse2;

public final class PostalAreaPageResponse {
    @SerializedName("success") private boolean success;
    @SerializedName("code") private int code;
    @SerializedName("locale") private String locale;
    @SerializedName("message") private String message;
    @SerializedName("data") private PostalAreaPageData data;

    public final AddressResponse2 toDomain() {
        return new AddressResponse2(success, code, locale, message, data.toDomain());
    }

    public static final class PostalAreaPageData {
        /**
         * No total is read for this page type, only the two page indexes.
         */
        @SerializedName("current_page") private int currentPage;
        @SerializedName("last_page") private int lastPage;
        @SerializedName("data") private List<PostalAreaItem> data;

        public final AddressResponse2.AddressData toDomain() {
            List<AddressResponse2.AddressData.AddressItem> items;
            if (data == null) {
                items = null;
            } else {
                // Presized to the exact item count, because collectionSizeOrDefault reads the size
                // of any Collection.
                items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                for (PostalAreaItem item : data) {
                    items.add(item.toDomain());
                }
            }
            // An absent "data" array maps to an empty list, so a page such as current_page 3,
            // last_page 3 with no array gives AddressData(3, 3, empty list).
            List<AddressResponse2.AddressData.AddressItem> itemList = items == null ? EmptyList.INSTANCE : items;
            return new AddressResponse2.AddressData(currentPage, lastPage, itemList);
        }

        public static final class PostalAreaItem {
            @SerializedName("id") private int id;
            @SerializedName("kelurahan") private String kelurahan;
            @SerializedName("kode_pos") private int kodePos;
            @SerializedName("kecamatan") private String kecamatan;
            @SerializedName("kota") private String kota;
            @SerializedName("provinsi") private String provinsi;

            public final AddressResponse2.AddressData.AddressItem toDomain() {
                // Fields are passed positionally and unchanged; null strings stay null and an
                // absent kode_pos stays 0.
                return new AddressResponse2.AddressData.AddressItem(id, kelurahan, kodePos, kecamatan, kota, provinsi);
            }
        }
    }
}
