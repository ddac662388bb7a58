/*
 * Converts a JSON response carrying a values array into an ItemListResponse. The envelope passes
 * its status fields and the converted data, which turns each value entry into an ItemSummary of
 * id, name and description.
 */
package app.network.dto;

import java.util.ArrayList;
import java.util.List;

import app.domain.result.ItemListResponse;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ValuesResponse2 {

    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private ValuesData data;

    public ItemListResponse toDomain() {
        // A missing data object makes this throw NullPointerException, as it is not checked.
        return new ItemListResponse(success, code, locale, message,
            data.toDomain());
    }

    public static final class ValuesData {
        @SerializedName("values")
        private List<ValueItem> values;

        /**
         * A missing values array maps to EmptyList.INSTANCE. Otherwise each entry is converted, in
         * order, into a list presized to the array length, so four values yield four summaries.
         */
        public ItemListResponse.ItemList toDomain() {
            List<ItemListResponse.ItemList.ItemSummary> items = null;
            if (values != null) {
                items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
                for (ValueItem value : values) {
                    items.add(value.toDomain());
                }
            }
            return new ItemListResponse.ItemList(
                items == null
                    ? EmptyList.INSTANCE
                    : items
            );
        }

        public static final class ValueItem {
            @SerializedName("id")
            private int id;

            @SerializedName("name")
            private String name;

            @SerializedName("description")
            private String description;

            public ItemListResponse.ItemList.ItemSummary toDomain() {
                return new ItemListResponse.ItemList.ItemSummary(
                    id, name, description
                );
            }
        }
    }
}
