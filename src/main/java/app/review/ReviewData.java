package app.review;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.domain.result.IngredientItem;
import app.ui.ListItem;

/**
 * A titled product section of the home feed; id 0 is the latest products.
 */
public final class ReviewData implements ListItem {
    public final int id;
    public final String title;
    public final List<IngredientItem> products;

    public ReviewData(int id, String title, List<IngredientItem> products) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.products = products;
    }
}
