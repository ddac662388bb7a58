package recipe.item3;

import app.ui.ListItem;

public final class RecipeItemModel implements ListItem {
    public final int itemId;

    public final String title;

    public final String cover;

    public final String property;

    /**
     * The constructor checks cover and property, but does not check title.
     */
    public RecipeItemModel(final int itemId, final String title, final String cover, final String property) {
        ge.j_2.e(cover, "cover");
        ge.j_2.e(property, "property");
        this.itemId = itemId;
        this.title = title;
        this.cover = cover;
        this.property = property;
    }
}
