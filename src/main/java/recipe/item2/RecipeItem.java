/*
 * Immutable list row holding a recipe id, a name and a description; the constructor rejects a null
 * name or description with the Kotlin null check.
 */
package recipe.item2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ListItem;

public final class RecipeItem implements ListItem {
    public final int recipeId;
    public final String name;
    public final String description;

    public RecipeItem(int i, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "description");
        this.recipeId = i;
        this.name = str;
        this.description = str2;
    }
}
