package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.result.PagedCategoryResponse;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

public final class CategoryListResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private CategoryPageData data;

    /**
     * Throws NullPointerException when the reply carries no data object.
     */
    public final PagedCategoryResponse toDomain() {
        return new PagedCategoryResponse(success, code, locale, message,
                data.toDomain());
    }

    public static final class CategoryPageData {
        @SerializedName("current_page")
        private int currentPage;

        @SerializedName("last_page")
        private int lastPage;

        @SerializedName("total")
        private int total;

        @SerializedName("data")
        private List<CategoryItem> data;

        /**
         * Copies currentPage, lastPage and total unchanged and maps each category in order. A null
         * list becomes CollectionsKt.emptyList(), and an empty one becomes an empty new list.
         */
        public final PagedCategoryResponse.PagedCategoryData toDomain() {
            final int currentPage1 = currentPage;
            final int lastPage1 = lastPage;
            final int total1 = total;
            final Iterable items = data;
            final List list1;
            if (items == null) {
                list1 = null;
            } else {
                // Presized to the list's size: for example, 20 categories give an initial capacity
                // of 20. The sizing has no effect on the contents.
                final Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (final Object next : items) {
                    list.add(((CategoryItem)next).toDomain());
                }
                list1 = (List)list;
            }
            List list = list1;
            if (list1 == null) {
                // The fallback list is read-only, so adding to it throws
                // UnsupportedOperationException. The list built above for a non-null reply is
                // mutable.
                list = CollectionsKt.emptyList();
            }
            return new PagedCategoryResponse.PagedCategoryData(currentPage1, lastPage1, total1, list);
        }

        public static final class CategoryItem {
            @SerializedName("id")
            private int id;

            @SerializedName("name")
            private String name;

            @SerializedName("icon")
            private String icon;

            public final app.domain.result.CategoryItem toDomain() {
                return new app.domain.result.CategoryItem(
                        id,
                        name,
                        icon
                );
            }
        }
    }
}
