/*
 * Describes one recipe card with counts, rating, price, flags, image files and Setting tags, all
 * fixed at construction.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class RecipeCard {
    public final int recipe_key, servings, views, stock; public final String name, cover, type_qty, type_weight, category;
    /**
     * rating and price are doubles, so a value such as 4.5 is kept as given.
     */
    public final double rating, price; public final List<ImageFile> files; public final List<Setting> tags;
    public final boolean featured, active;
    public RecipeCard(int recipeKey, String name, String cover, int servings, int views, double rating,
                      int stock, String type_qty, String type_weight, double price, String category,
                      List<ImageFile> photos, List<Setting> tags, boolean featured, boolean active) {
        // Five strings throw on null in argument order, so a card with both name and cover null
        // reports name first.
        Intrinsics.checkNotNullParameter(name, "name"); Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(type_qty, "type_qty"); Intrinsics.checkNotNullParameter(type_weight, "type_weight");
        Intrinsics.checkNotNullParameter(category, "category");
        this.recipe_key=recipeKey; this.name=name; this.cover=cover; this.servings=servings; this.views=views;
        this.rating=rating; this.stock=stock; this.type_qty=type_qty; this.type_weight=type_weight; this.price=price; this.category=category;
        // photos is stored as files; the photos and tags lists are not null-checked, so either may
        // be null.
        this.files=photos; this.tags=tags; this.featured=featured; this.active=active;
    }
}
