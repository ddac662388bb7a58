package items;

import app.ui.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A village found for a new address: its key and its full description (village, district, city,
 * province, postal code).
 */
public final class ImageLabelData implements ListItem {
    public final int id;
    public final String label;

    public ImageLabelData(int id, String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
    }
}
