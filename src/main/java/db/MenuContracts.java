/*
 * Groups the account menu's tap callback, which receives the tapped HeaderData.
 */
package db;

import app.header.HeaderData;

public final class MenuContracts {
    /** Taps on the account menu rows. */
    public interface MenuClickListener {
        void onMenuItemClick(HeaderData item);
    }
}
