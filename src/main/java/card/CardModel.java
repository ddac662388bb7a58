package card;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ListItem;

/**
 * A category card on the home screen: the icon is a full URL, the caption the category name.
 */
public final class CardModel implements ListItem {
    public final int id;
    public final String imageUrl;
    public final String caption;

    public CardModel(int id, String imageUrl, String caption) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(caption, "caption");
        this.id = id;
        this.imageUrl = imageUrl;
        this.caption = caption;
    }
}
