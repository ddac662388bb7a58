package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class PagedRecipeResponse {
    public final boolean success; public final PagedRecipeData data;
    public PagedRecipeResponse(boolean success, int code, String locale, String message, PagedRecipeData data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.data = data;
    }
    public static final class PagedRecipeData {
        /**
         * recipes holds IngredientItem entries. page, page_size and total are not validated, so
         * zero or negative values are kept.
         */
        public final int page, page_size, total; public final java.util.List<IngredientItem> recipes;
        public PagedRecipeData(int page, int pageSize, int total, java.util.List<IngredientItem> recipes) {
            this.page=page; this.page_size=pageSize; this.total=total; this.recipes=recipes;
        }
    }
}
