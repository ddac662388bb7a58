package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.result.ShelfResponse;

import u8.b_2;

import app.util3.ViewState;
import app.util3.c_2;

public final class RecipePageResponse {
    @b_2("success")
    private boolean success;

    @b_2("code")
    private int code;

    @b_2("locale")
    private String locale;

    @b_2("message")
    private String message;

    @b_2("data")
    private RecipePageData data;

    /**
     * Throws NullPointerException when data is absent.
     */
    public final ShelfResponse toDomain() {
        return new ShelfResponse(success, code, locale, message,
                data.toDomain());
    }

    public static final class RecipePageData {
        @b_2("current_page")
        private int currentPage;

        @b_2("last_page")
        private int lastPage;

        @b_2("total")
        private int total;

        @b_2("data")
        private List<RecipeSummary> data;

        /**
         * Same shape as the latest page in HomeResponse: paging numbers are copied unchanged, each
         * RecipeSummary is mapped in order, and a null list is replaced by ViewState.EMPTY.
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
                final Collection list = new ArrayList(c_2.r(items, 10));
                for (final Object item : items) {
                    list.add(((RecipeSummary)item).toDomain());
                }
                list1 = (List)list;
            }
            List list = list1;
            if (list1 == null) {
                list = ViewState.EMPTY;
            }
            return new ShelfResponse.ShelfData(currentPage1, lastPage1, total1, list);
        }
    }
}
