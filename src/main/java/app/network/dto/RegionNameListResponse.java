/*
 * Maps a list of region names into an EmptyDataResponse: the envelope copies its status fields and
 * RegionNameListData wraps each RegionName's single name string in an EmptyDataItem, keeping JSON
 * order.
 */
package app.network.dto;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.domain.result.EmptyDataResponse;

public final class RegionNameListResponse {
    @SerializedName("success") private boolean success;
    @SerializedName("code") private int code;
    @SerializedName("locale") private String locale;
    @SerializedName("message") private String message;
    @SerializedName("data") private RegionNameListData data;

    public final EmptyDataResponse toDomain() {
        return new EmptyDataResponse(success, code, locale, message, data.toDomain());
    }

    public static final class RegionNameListData {
        /**
         * The names sit one level deeper, under data.data, not directly under the envelope's data.
         */
        @SerializedName("data") private List<RegionName> data;

        public final EmptyDataResponse.EmptyDataList toDomain() {
            // Map region name items into domain list entries
            List<RegionName> regionItems = data;
            List<EmptyDataResponse.EmptyDataList.EmptyDataItem> entries;
            if (regionItems == null) {
                entries = null;
            } else {
                // Presized to the number of region entries, taken from the Collection's size.
                entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(regionItems, 10));
                for (RegionName item : regionItems) {
                    entries.add(item.toDomain());
                }
            }
            // A missing inner array yields Kotlin's EmptyList and an empty array yields an empty
            // ArrayList, so both reach EmptyDataList with size 0.
            List<EmptyDataResponse.EmptyDataList.EmptyDataItem> entryList = entries == null ? EmptyList.INSTANCE : entries;
            return new EmptyDataResponse.EmptyDataList(entryList);
        }

        public static final class RegionName {
            @SerializedName("name") private String name;

            public final EmptyDataResponse.EmptyDataList.EmptyDataItem toDomain() {
                // name passes through unchanged and may be null.
                return new EmptyDataResponse.EmptyDataList.EmptyDataItem(name);
            }
        }
    }
}
