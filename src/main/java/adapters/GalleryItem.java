package adapters;

import app.ui.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * <p>
 * Represents a single gallery image entry in a list or grid.
 * This model holds the URL of the image that is rendered
 * inside RecyclerView adapters.
 * </p>
 */
public final class GalleryItem implements ListItem {

    /** URL of the gallery image to be displayed. */
    public final String imageUrl;

    public GalleryItem(String image) {
        // A null URL fails here, so every gallery item has a non-null imageUrl to load and to key
        // progress by.
        Intrinsics.checkNotNullParameter(image, "image");
        this.imageUrl = image;
    }
}
