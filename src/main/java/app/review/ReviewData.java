/*
 * Keeps the given list reference as it is, so later changes to that list show through; its
 * elements are the domain IngredientItem.
 */
package app.review;

import java.util.List;

import app.domain.result.IngredientItem;
import app.ui.ListItem;

/** A product section of the home feed: id, title and its products. */
public final class ReviewData implements ListItem {
    public final int id;
    public final String title;
    public final List<IngredientItem> recipes;

    public ReviewData(int id, String title, List<IngredientItem> recipes) {
        this.id = id;
        this.title = title;
        this.recipes = recipes;
    }
}
