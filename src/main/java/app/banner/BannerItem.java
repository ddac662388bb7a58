/*
 * Immutable list row for one banner: the constructor passes title, cover and property with their
 * names to ParamChecks.checkAll, then stores them alongside the id.
 */
package app.banner;

import app.domain.result.ParamChecks;
import app.ui.ListItem;

public final class BannerItem implements ListItem {
    public final int bannerId;
    public final String title;
    public final String cover;
    public final String property;

    public BannerItem(int id, String title, String cover, String property) {
        super();

        ParamChecks.checkAll(title, "title", cover, "cover", property, "property");

        this.bannerId = id;
        this.title = title;
        this.cover = cover;
        this.property = property;
    }
}
