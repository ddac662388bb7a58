/*
 * Holds one link entry with id, title, image, url and sort key; title and image must be non-null,
 * while url may be null.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class Link {
    public final int id;
    public final String title;
    public final String image;
    public final String url;
    public final int sort;

    public Link(int id, String title, String image, String url, int sort) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        this.id = id;
        this.title = title;
        this.image = image;
        this.url = url;
        this.sort = sort;
    }
}
