/*
 * Carries one account-menu row as immutable public fields; toListItem returns the same instance,
 * typed as ListItem, so rows map without copying.
 */
package app.header;

import app.ui.ListItem;

/**
 * A row of the account menu: id picks the action, title and subtitle are shown.
 */
public final class HeaderData implements ListItem {
    public final int id;
    public final String title;
    public final String subtitle;

    public HeaderData(int id, String title, String subtitle) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static ListItem toListItem(HeaderData data) {
        return data;
    }
}
