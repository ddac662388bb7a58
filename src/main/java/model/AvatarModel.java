package model;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ListItem;

/**
 * A category tile of the all-categories grid: the icon is a full URL.
 */
public final class AvatarModel implements ListItem {
    public final int id;
    public final String imageUrl;
    public final String name;

    public AvatarModel(int id, String imageUrl, String name) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.imageUrl = imageUrl;
        this.name = name;
    }
}
