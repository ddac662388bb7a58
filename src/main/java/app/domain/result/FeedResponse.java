/*
 * Holds a feed reply: a success flag, a status code and a FeedList of items, each with an id, a
 * name and a description.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FeedResponse {
    public final boolean success;
    public final int code;
    public final FeedList data;

    /**
     * Only message is null-checked; data may be null.
     */
    public FeedResponse(boolean success, int code, String message, FeedList data) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.code = code;
        this.data = data;
    }
    /**
     * Returns the code given to the constructor, unchanged.
     */
    public int getStatusCode() { return code; }

    public static final class FeedList {
        public final List<FeedItem> items;

        public FeedList(List<FeedItem> items) {
            this.items = items;
        }

        public static final class FeedItem {
            public final int id;
            public final String name;
            public final String description;

            /**
             * name and description must both be non-null, and name is checked first.
             */
            public FeedItem(int id, String name, String description) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(description, "description");
                this.id = id;
                this.name = name;
                this.description = description;
            }
        }
    }
}
