/*
 * Immutable list item for one catalog entry. The constructor takes an id but does not keep it,
 * requires name and description to be non-null, and leaves code unchecked, so code may be null.
 */
package app.catalog.ui;

import app.ui.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogItemViewModel implements ListItem {
    public final String name;

    public final String description;

    public final int count;

    public final String code;

    public CatalogItemViewModel(int id, String name, String description, int count, String code) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.name = name;
        this.description = description;
        this.count = count;
        this.code = code;
    }
}
