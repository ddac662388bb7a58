package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.result.CityListResponse;

import u8.b_2;

import app.util3.ViewState;
import app.util3.c_2;

public final class HomeResponse {
    @b_2("success")
    private boolean success;

    @b_2("code")
    private int code;

    @b_2("locale")
    private String locale;

    @b_2("message")
    private String message;

    @b_2("data")
    private HomeData data;

    /**
     * Throws NullPointerException when data is absent.
     */
    public final CityListResponse toDomain() {
        return new CityListResponse(success, code, locale, message, data.toDomain());
    }

    public static final class HomeData {
        @b_2("popular")
        private List<RecipeSummary> popular;

        @b_2("latest")
        private LatestRecipes latest;

        public final CityListResponse.CityListData toDomain() {
            final Iterable items1 = popular;
            final List list1;
            if (items1 == null) {
                list1 = null;
            } else {
                final Collection list = new ArrayList(c_2.r(items1, 10));
                for (final Object item : items1) {
                    list.add(((RecipeSummary)item).toDomain());
                }
                list1 = (List)list;
            }
            List list = list1;
            if (list1 == null) {
                list = ViewState.EMPTY;
            }
            // This runs after popular is mapped, so an exception here discards that work; no
            // partial CityListData is returned.
            CityListResponse.CityListData.CityPage cityPage = latest.toDomain();
            return new CityListResponse.CityListData(list, cityPage);
        }

        public static final class LatestRecipes {
            @b_2("current_page")
            private int currentPage;

            @b_2("last_page")
            private int lastPage;

            @b_2("total")
            private int total;

            @b_2("data")
            private List<RecipeSummary> data;

            public final CityListResponse.CityListData.CityPage toDomain() {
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
                return new CityListResponse.CityListData.CityPage(currentPage1, lastPage1, total1, list);
            }
        }
    }
}
