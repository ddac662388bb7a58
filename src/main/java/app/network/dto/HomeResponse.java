package app.network.dto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.result.CityListResponse;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

public final class HomeResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private HomeData data;

    /**
     * Throws NullPointerException if the reply lacks a data object.
     */
    public final CityListResponse toDomain() {
        return new CityListResponse(success, code, locale, message, data.toDomain());
    }

    public static final class HomeData {
        @SerializedName("popular")
        private List<RecipeSummary> popular;

        @SerializedName("latest")
        private LatestRecipes latest;

        /**
         * A null popular list becomes CollectionsKt.emptyList(). A non-null one is mapped in order
         * into a new ArrayList presized by collectionSizeOrDefault.
         */
        public final CityListResponse.CityListData toDomain() {
            final Iterable items1 = popular;
            final List list1;
            if (items1 == null) {
                list1 = null;
            } else {
                final Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items1, 10));
                for (final Object item : items1) {
                    list.add(((RecipeSummary)item).toDomain());
                }
                list1 = (List)list;
            }
            List list = list1;
            if (list1 == null) {
                list = CollectionsKt.emptyList();
            }
            // Unlike popular, latest is not null-checked, so a reply without the latest object
            // throws NullPointerException here.
            CityListResponse.CityListData.CityPage cityPage = latest.toDomain();
            return new CityListResponse.CityListData(list, cityPage);
        }

        public static final class LatestRecipes {
            @SerializedName("current_page")
            private int currentPage;

            @SerializedName("last_page")
            private int lastPage;

            @SerializedName("total")
            private int total;

            @SerializedName("data")
            private List<RecipeSummary> data;

            /**
             * Copies current_page, last_page and total as given and maps the page's entries in
             * order. A null entry list becomes CollectionsKt.emptyList(); for example, a page with
             * total 0 and no data key yields an empty read-only list.
             */
            public final CityListResponse.CityListData.CityPage toDomain() {
                final int currentPage1 = currentPage;
                final int lastPage1 = lastPage;
                final int total1 = total;
                final Iterable items = data;
                final List list1;
                if (items == null) {
                    list1 = null;
                } else {
                    final Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (final Object item : items) {
                        list.add(((RecipeSummary)item).toDomain());
                    }
                    list1 = (List)list;
                }
                List list = list1;
                if (list1 == null) {
                    list = CollectionsKt.emptyList();
                }
                return new CityListResponse.CityListData.CityPage(currentPage1, lastPage1, total1, list);
            }
        }
    }
}
