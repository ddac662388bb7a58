package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.result.IngredientItem;
import app.domain.result.PagedRecipeResponse;

import u8.b_2;

import app.util3.ViewState;
import app.util3.c_2;

public final class PagedProductResponse {

    @b_2("success")
    private boolean success;

    @b_2("code")
    private int code;

    @b_2("locale")
    private String locale;

    @b_2("message")
    private String message;

    @b_2("data")
    private PagedProductData data;

    /**
     * Throws NullPointerException when data is absent.
     */
    public final PagedRecipeResponse toDomain() {
        return new PagedRecipeResponse(success, code, locale, message, data.toDomain());
    }

    public static final class PagedProductData {

        @b_2("current_page")
        private int currentPage;

        @b_2("last_page")
        private int lastPage;

        @b_2("total")
        private int total;

        @b_2("data")
        private List<ProductItem> data;

        /**
         * Copies the paging numbers unchanged and maps each ProductItem. A null item list becomes
         * ViewState.EMPTY, so the result never carries a null list.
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
                // The value from c_2.r only sets the initial capacity. The list holds exactly one
                // entry per source item, in source order.
                final Collection list1 = new ArrayList(c_2.r(items, 10));
                for (final Object item : items) {
                    list1.add(((ProductItem)item).toDomain());
                }
                list = (List)list1;
            }
            List list1 = list;
            if (list == null) {
                list1 = ViewState.EMPTY;
            }
            return new PagedRecipeResponse.PagedRecipeData(currentPage1, lastPage1, total1, list1);
        }
    }
}
