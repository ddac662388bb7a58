/*
 * Converts a Gson-parsed feed payload into a FeedResponse. ListResponse.toModel passes the status
 * fields through and hands the nested data object to ListData.toModel, which maps each ListItem
 * one to one into a FeedItem. A missing list becomes an empty list, but a missing outer data
 * object is not tolerated.
 */
package app.network.dto;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import app.domain.result.FeedResponse;

import java.util.ArrayList;
import java.util.List;

public final class ListResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private ListData data;

    /**
     * Throws NullPointerException when the JSON has no data object, because data.toModel is called
     * without a guard.
     */
    public final FeedResponse toModel() {
        return new FeedResponse(success, code, message, data.toModel());
    }

    public static final class ListData {
        @SerializedName("data")
        private List<ListItem> data;

        public final FeedResponse.FeedList toModel() {
            List<FeedResponse.FeedList.FeedItem> feedItems;
            if (data == null) {
                feedItems = null;
            } else {
                // collectionSizeOrDefault presizes the list to data's size, or to 10 for a
                // non-Collection. Item order is kept.
                feedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                for (ListItem listItem : data) {
                    feedItems.add(listItem.toModel());
                }
            }
            // feedItems is null here only when data was null, so an absent or null "data" array
            // yields an empty immutable list instead of null.
            if (feedItems == null) {
                feedItems = CollectionsKt.emptyList();
            }
            return new FeedResponse.FeedList(feedItems);
        }

        public static final class ListItem {
            @SerializedName("id")
            private int id;
            @SerializedName("name")
            private String name;
            @SerializedName("description")
            private String description;

            public final FeedResponse.FeedList.FeedItem toModel() {
                return new FeedResponse.FeedList.FeedItem(id, name, description);
            }
        }
    }
}
