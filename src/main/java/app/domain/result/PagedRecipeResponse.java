/*
 * Carries one page of IngredientItem recipes with its paging numbers under PagedRecipeData.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class PagedRecipeResponse {
    public final boolean success; public final PagedRecipeData data;
    public PagedRecipeResponse(boolean success, int code, String locale, String message, PagedRecipeData data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        // locale and message throw on null; code is dropped.
        this.success = success; this.data = data;
    }
    public static final class PagedRecipeData {
        /**
         * items holds IngredientItem entries. currentPage, totalPages and total are not validated, so
         * zero or negative values are kept.
         */
        public final int currentPage, totalPages, total; public final java.util.List<IngredientItem> items;
        /**
         * The recipes reference is assigned directly as items, with no copy or null check, so
         * later changes to the caller's list show through.
         */
        public PagedRecipeData(int page, int pageSize, int total, java.util.List<IngredientItem> recipes) {
            this.currentPage=page; this.totalPages=pageSize; this.total=total; this.items=recipes;
        }
    }
}
