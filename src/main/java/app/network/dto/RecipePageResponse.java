package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.result.ShelfResponse;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

public final class RecipePageResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private RecipePageData data;

    /**
     * Throws NullPointerException when the reply has no data object.
     */
    public final ShelfResponse toDomain() {
        return new ShelfResponse(success, code, locale, message,
                data.toDomain());
    }

    public static final class RecipePageData {
        @SerializedName("current_page")
        private int currentPage;

        @SerializedName("last_page")
        private int lastPage;

        /**
         * These three ints stay 0 when their keys are absent, so an empty reply reads as page 0 of
         * 0 with total 0.
         */
        @SerializedName("total")
        private int total;

        @SerializedName("data")
        private List<RecipeSummary> data;

        /**
         * Same shape as the latest page in HomeResponse: paging numbers are copied unchanged, each
         * RecipeSummary is mapped in order, and a null list is replaced by CollectionsKt.emptyList().
         */
        public final ShelfResponse.ShelfData toDomain() {
            final int currentPage1 = currentPage;
            final int lastPage1 = lastPage;
            final int total1 = total;
            final Iterable items = data;
            final List list1;
            if (items == null) {
                list1 = null;
            } else {
                // Presized from collectionSizeOrDefault: for example, 15 recipes give capacity 15.
                // Contents and order are unaffected.
                final Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (final Object item : items) {
                    list.add(((RecipeSummary)item).toDomain());
                }
                list1 = (List)list;
            }
            List list = list1;
            if (list1 == null) {
                // The substituted empty list is read-only, unlike the ArrayList that a present
                // JSON array produces.
                list = CollectionsKt.emptyList();
            }
            return new ShelfResponse.ShelfData(currentPage1, lastPage1, total1, list);
        }
    }
}
