/*
 * An immutable list item that holds one guide step's level, title and description.
 */
package app.expandable;

import app.ui.ListItem;

/** One payment guide step (item_payment_guide): its level, title (HTML) and description. */
public final class ExpandableData implements ListItem {
    public final int level;
    public final String title;
    public final String description;

    public ExpandableData(int level, String title, String description) {
        this.level = level;
        this.title = title;
        this.description = description;
    }
}
