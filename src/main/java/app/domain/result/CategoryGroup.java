/*
 * Groups items under a category key with a display order, and each group item carries its own list
 * of IngredientItem recipes.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CategoryGroup {
    public final int category_key, order; public final List<CategoryGroupItem> items;
    public int getGroupKey() { return category_key; }
    /**
     * The time argument is accepted but not stored, and items is not checked, so a null list is
     * kept.
     */
    public CategoryGroup(int categoryKey, int order, int time, List<CategoryGroupItem> items) {
        this.category_key=categoryKey; this.order=order; this.items=items;
    }
    public static final class CategoryGroupItem {
        public final int item_key; public final String title; public final List<IngredientItem> recipes;
        public int getItemKey() { return item_key; }
        public CategoryGroupItem(int itemKey, String title, List<IngredientItem> recipes) {
            // Only title is null-checked; a null title throws before any field is set.
            Intrinsics.checkNotNullParameter(title, "title");
            this.item_key=itemKey; this.title=title; this.recipes=recipes;
        }
    }
}
