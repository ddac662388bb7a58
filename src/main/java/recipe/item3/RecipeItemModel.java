/*
 * Immutable row data for a recipe list: an int id plus title, cover and property strings. Only
 * cover and property are checked for null.
 */
package recipe.item3;

import app.ui.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeItemModel implements ListItem {
    public final int itemId;

    public final String title;

    public final String cover;

    public final String property;

    public RecipeItemModel(final int itemId, final String title, final String cover, final String property) {
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(property, "property");
        this.itemId = itemId;
        this.title = title;
        this.cover = cover;
        this.property = property;
    }
}
