package label;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ListItem;

/**
 * A sort choice of the search filter; orderType 1 and 2 sort by name (desc, asc), 3 and 4 by price
 * (desc, asc).
 */
public final class LabelModel implements ListItem {
    public final String text;
    public final int orderType;
    public boolean isSelected;

    public LabelModel(String text, int orderType, boolean isSelected) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.orderType = orderType;
        this.isSelected = isSelected;
    }
}
