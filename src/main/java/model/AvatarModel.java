/*
 * An immutable tile item whose third constructor value is stored twice, as initials and as name,
 * so both fields always hold the same string.
 */
package model;

import app.ui.ListItem;

/** A category tile: id, icon URL and the name shown under it. */
public final class AvatarModel implements ListItem {
    public final int id;
    public final String imageUrl;
    public final String initials;
    public final String name;

    public AvatarModel(int id, String imageUrl, String initials) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.initials = initials;
        this.name = initials;
    }
}
