/*
 * Cannot be instantiated: the private constructor leaves only the nested callback interface to
 * use.
 */
package adapter;

import app.item.TitleItem;

/** Cancel reason rows: the listener a reason sheet sets as the row adapter's tag. */
public final class ReasonAdapter {
    private ReasonAdapter() {
    }

    /** Told which reason row was tapped. */
    public interface BottomSheetItemClicks {
        void onItemClick(TitleItem item);
    }
}
