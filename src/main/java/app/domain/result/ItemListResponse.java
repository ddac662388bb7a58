/*
 * Holds an item-list reply: a success flag and an ItemList of summaries, each with an id, a name
 * and a description.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemListResponse {
    public final boolean success;
    public final ItemList data;

    /**
     * Keeps only success and data; a null locale or message throws first.
     */
    public ItemListResponse(boolean success, int code, String locale, String message, ItemList data) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.data = data;
    }

    public static final class ItemList {
        public final List<ItemSummary> items;

        public ItemList(List<ItemSummary> items) {
            this.items = items;
        }

        public static final class ItemSummary {
            public final int id;
            public final String name;
            public final String description;

            /**
             * name and description must both be non-null, and name is checked first.
             */
            public ItemSummary(int id, String name, String description) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(description, "description");
                this.id = id;
                this.name = name;
                this.description = description;
            }
        }
    }
}
