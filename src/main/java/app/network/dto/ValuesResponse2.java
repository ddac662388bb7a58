package app.network.dto;

import java.util.ArrayList;
import java.util.List;

import app.domain.result.ItemListResponse;
import app.json.JsonField;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ValuesResponse2 {

    @JsonField("success")
    private boolean success;

    @JsonField("code")
    private int code;

    @JsonField("locale")
    private String locale;

    @JsonField("message")
    private String message;

    @JsonField("data")
    private ValuesData data;

    /**
     * Requires data. Without a "data" object this throws NullPointerException.
     */
    public ItemListResponse toDomain() {
        return new ItemListResponse(success, code, locale, message,
            data.toDomain());
    }

    public static final class ValuesData {
        @JsonField("values")
        private List<ValueItem> values;

        /**
         * This reads the "values" key, not "data". A missing array becomes Kotlin's EmptyList, so
         * ItemList never holds null. Items keep the server's order.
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
            @JsonField("id")
            private int id;

            @JsonField("name")
            private String name;

            @JsonField("description")
            private String description;

            /**
             * name and description pass through as sent and may be null.
             */
            public ItemListResponse.ItemList.ItemSummary toDomain() {
                return new ItemListResponse.ItemList.ItemSummary(
                    id, name, description
                );
            }
        }
    }
}
