package title;

import app.ui.ListItem;

/**
 * A cancel reason row (item_cancel_reason): its type and title. The title is also the reason sent
 * with the cancel request; type 0 is the "write another reason" row.
 */
public final class TitleItem implements ListItem {
    public final int type;
    public final String title;

    public TitleItem(int type, String title) {
        this.type = type;
        this.title = title;
    }
}
