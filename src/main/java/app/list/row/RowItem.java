/*
 * Immutable list row holding an id, a creation-time string and a status code, which RowViewHolder
 * hands to its bound layout.
 */
package app.list.row;

import app.ui.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class RowItem implements ListItem {

    public final int id;
    public final String createdAt;
    public final int status;

    /**
     * The kind argument is accepted but not stored; a null createdAt fails the Kotlin
     * null-parameter check before any field is set.
     */
    public RowItem(final int kind, final int id, final String createdAt, final int status) {
        Intrinsics.checkNotNullParameter(createdAt, "created");
        this.id = id;
        this.createdAt = createdAt;
        this.status = status;
    }
}
