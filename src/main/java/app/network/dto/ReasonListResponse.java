package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.result.ErrorResponse;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

public final class ReasonListResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private ReasonListData data;

    /**
     * A reply without a data object throws NullPointerException here.
     */
    public final ErrorResponse toDomain() {
        return new ErrorResponse(success, code, locale, message,
                data.toDomain());
    }

    public static final class ReasonListData {
        @SerializedName("data")
        private List<ReasonItem> data;

        /**
         * Maps each reason in order to an ErrorDetail. A null list becomes CollectionsKt.emptyList(), and an
         * empty one becomes an empty new list.
         */
        public final ErrorResponse.ErrorData toDomain() {
            final Iterable items = data;
            final List list1;
            if (items == null) {
                list1 = null;
            } else {
                // Initial capacity is the list size when data is a Collection (for example, 6
                // reasons give 6), and 10 otherwise.
                final Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (final Object item : items) {
                    list.add(((ReasonItem)item).toDomain());
                }
                list1 = (List)list;
            }
            List list = list1;
            if (list1 == null) {
                // The replacement list is read-only, whereas the ArrayList built for a present
                // array can be modified.
                list = CollectionsKt.emptyList();
            }
            return new ErrorResponse.ErrorData(list);
        }

        public static final class ReasonItem {
            @SerializedName("id")
            private int id;

            /**
             * Null when the key is absent, and passed to ErrorDetail without a default.
             */
            @SerializedName("reason")
            private String reason;

            public final ErrorResponse.ErrorData.ErrorDetail toDomain() {
                return new ErrorResponse.ErrorData.ErrorDetail(
                        id,
                        reason
                );
            }
        }
    }
}
