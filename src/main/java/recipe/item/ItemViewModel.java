/*
 * Immutable list entry holding an item's id, title, position and count, set as the tile model by
 * ItemViewHolder. A null name is rejected at construction.
 */
package recipe.item;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ListItem;

public final class ItemViewModel implements ListItem {

    public final int itemId;

    public final String title;

    public final int position;

    public final int count;

    public ItemViewModel(int itemId, String name, int position, int count) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.itemId = itemId;
        this.title = name;
        this.position = position;
        this.count = count;
    }
}
