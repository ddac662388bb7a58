/*
 * Describes one category by key, name and icon; name and icon throw on null, and getCategoryKey
 * returns category_key unchanged.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItem {
    public final int category_key; public final String name, icon;
    public int getCategoryKey() { return category_key; }
    public CategoryItem(int categoryKey, String name, String icon) {
        Intrinsics.checkNotNullParameter(name, "name"); Intrinsics.checkNotNullParameter(icon, "icon");
        this.category_key=categoryKey; this.name=name; this.icon=icon;
    }
}
