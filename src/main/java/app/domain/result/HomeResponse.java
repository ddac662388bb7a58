/*
 * Bundles three payload parts in HomeData: a list of Link banners, a list of CategoryItem
 * categories and one featured CategoryGroup.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class HomeResponse {
    public final boolean success; public final HomeData data;
    public HomeResponse(boolean success, int code, String locale, String message, HomeData data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.data = data;
    }
    public static final class HomeData {
        public final List<Link> banners; public final List<CategoryItem> categories; public final CategoryGroup featured;
        /**
         * getGroup returns the featured group; none of the three HomeData arguments is
         * null-checked, so any of them may be null.
         */
        public CategoryGroup getGroup() { return featured; }
        public HomeData(List<Link> banners, List<CategoryItem> categories, CategoryGroup featured) {
            this.banners = banners; this.categories = categories; this.featured = featured;
        }
    }
}
