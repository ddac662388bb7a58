package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.result.PagedCategoryResponse;

import u8.b_2;

import app.util3.ViewState;
import app.util3.c_2;

public final class CategoryListResponse {
    @b_2("success")
    private boolean success;

    @b_2("code")
    private int code;

    @b_2("locale")
    private String locale;

    @b_2("message")
    private String message;

    @b_2("data")
    private CategoryPageData data;

    /**
     * Throws NullPointerException when data is absent.
     */
    public final PagedCategoryResponse toDomain() {
        return new PagedCategoryResponse(success, code, locale, message,
                data.toDomain());
    }

    public static final class CategoryPageData {
        @b_2("current_page")
        private int currentPage;

        @b_2("last_page")
        private int lastPage;

        @b_2("total")
        private int total;

        @b_2("data")
        private List<CategoryItem> data;

        /**
         * Copies currentPage, lastPage and total unchanged and maps each category in order. A null
         * list becomes ViewState.EMPTY, and an empty one becomes an empty new list.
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
                // This is only a capacity hint. A null element throws NullPointerException.
                final Collection list = new ArrayList(c_2.r(items, 10));
                for (final Object next : items) {
                    list.add(((CategoryItem)next).toDomain());
                }
                list1 = (List)list;
            }
            List list = list1;
            if (list1 == null) {
                list = ViewState.EMPTY;
            }
            return new PagedCategoryResponse.PagedCategoryData(currentPage1, lastPage1, total1, list);
        }

        public static final class CategoryItem {
            @b_2("id")
            private int id;

            @b_2("name")
            private String name;

            @b_2("icon")
            private String icon;

            /**
             * The domain type is written fully qualified because this nested class shares its
             * simple name, CategoryItem. The fields pass through unchanged.
             */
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
