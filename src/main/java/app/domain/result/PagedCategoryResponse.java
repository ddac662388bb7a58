/*
 * Carries one page of categories, with page and page_size numbers beside the CategoryItem list.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PagedCategoryResponse {
    public final boolean success; public final PagedCategoryData data;
    public PagedCategoryResponse(boolean success, int code, String locale, String message, PagedCategoryData data) {
        // Only success and data are kept from the outer arguments.
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.data = data;
    }
    public static final class PagedCategoryData {
        public final int page, page_size; public final List<CategoryItem> categories;
        public int getTotal() { return page; }
        public int getCount() { return page_size; }
        /**
         * The id argument is not stored, and neither page nor page_size is range-checked, so zero
         * is kept.
         */
        public PagedCategoryData(int page, int pageSize, int id, List<CategoryItem> categories) {
            this.page=page; this.page_size=pageSize; this.categories=categories;
        }
    }
}
