/*
 * List item for one search result with a title, image, link and position; title, image and link
 * are passed with their names to ParamChecks.checkAll before being stored.
 */
package searchresult;

import app.domain.result.ParamChecks;
import app.ui.ListItem;

public final class SearchResultItem implements ListItem {
    public final String image;
    public final String link;
    public final int position;

    public final String title;

    public SearchResultItem(int viewType, String title, String image, String link, int position) {
        ParamChecks.checkAll(title, "title", image, "image", link, "link");
        this.title = title;
        this.image = image;
        this.link = link;
        this.position = position;
    }
}
