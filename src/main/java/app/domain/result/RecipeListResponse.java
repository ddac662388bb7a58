/*
 * Wraps a list of RecipeItem records as a Serializable object; data throws on null, but its
 * elements are not checked.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;
import app.recipe.item.RecipeItem;
import java.io.Serializable;
import java.util.List;

public final class RecipeListResponse implements Serializable {
    public final List<RecipeItem> data;
    public RecipeListResponse(List<RecipeItem> data) { Intrinsics.checkNotNullParameter(data, "data"); this.data = data; }
}
