/*
 * Converts a city list response into a ListResponse: the envelope's status fields are copied and
 * the inner CityListData maps each CityItem into a ListEntry of id, name and id_city, keeping JSON
 * order. No paging fields are read from this payload.
 */
package app.network.dto;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.domain.result.ListResponse;

public final class CityListResponse {
    @SerializedName("success") private boolean success;
    @SerializedName("code") private int code;
    @SerializedName("locale") private String locale;
    @SerializedName("message") private String message;
    @SerializedName("data") private CityListData data;

    public final ListResponse toDomain() {
        return new ListResponse(success, code, locale, message, data.toDomain());
    }

    public static final class CityListData {
        @SerializedName("data") private List<CityItem> data;

        public final ListResponse.ListData toDomain() {
            // Map JSON response items to domain model items
            List<CityItem> cityItems = data;
            List<ListResponse.ListData.ListEntry> entries;
            if (cityItems == null) {
                entries = null;
            } else {
                // Presized to the item count, since collectionSizeOrDefault yields the size of any
                // Collection.
                entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cityItems, 10));
                for (CityItem item : cityItems) {
                    entries.add(item.toDomain());
                }
            }
            // When the "data" array is absent the result holds Kotlin's EmptyList instead of null;
            // an empty JSON array gives a new empty ArrayList, so both cases reach ListData as
            // size 0.
            List<ListResponse.ListData.ListEntry> entryList = entries == null ? EmptyList.INSTANCE : entries;
            return new ListResponse.ListData(entryList);
        }

        public static final class CityItem {
            @SerializedName("id") private int id;
            @SerializedName("name") private String name;
            @SerializedName("id_city") private int idCity;

            public final ListResponse.ListData.ListEntry toDomain() {
                // Absent numeric keys arrive as 0 from the field defaults Gson leaves in place;
                // name may be null.
                return new ListResponse.ListData.ListEntry(id, name, idCity);
            }
        }
    }
}
