package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.result.IngredientItem;
import app.domain.result.PagedRecipeResponse;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

public final class PagedProductResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private PagedProductData data;

    /**
     * A reply with no data object throws NullPointerException here.
     */
    public final PagedRecipeResponse toDomain() {
        return new PagedRecipeResponse(success, code, locale, message, data.toDomain());
    }

    public static final class PagedProductData {

        @SerializedName("current_page")
        private int currentPage;

        @SerializedName("last_page")
        private int lastPage;

        @SerializedName("total")
        private int total;

        @SerializedName("data")
        private List<ProductItem> data;

        /**
         * Copies the paging numbers unchanged and maps each ProductItem. A null item list becomes
         * CollectionsKt.emptyList(), so the result never carries a null list.
         */
        public final PagedRecipeResponse.PagedRecipeData toDomain() {
            final int currentPage1 = currentPage;
            final int lastPage1 = lastPage;
            final int total1 = total;
            final Iterable items = data;
            final List<? extends IngredientItem> list;
            if (items == null) {
                list = null;
            } else {
                // Presized from the item count: for example, 12 products give capacity 12. Without
                // a Collection the default is 10.
                final Collection list1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (final Object item : items) {
                    list1.add(((ProductItem)item).toDomain());
                }
                list = (List)list1;
            }
            List list1 = list;
            if (list == null) {
                // This empty list is read-only, whereas a non-null reply yields a fresh mutable
                // ArrayList, even when the JSON array is empty.
                list1 = CollectionsKt.emptyList();
            }
            return new PagedRecipeResponse.PagedRecipeData(currentPage1, lastPage1, total1, list1);
        }
    }
}
