/*
 * Holds a notification's id, title and count as an immutable list item that can be serialized.
 */
package notificationitem;

import kotlin.jvm.internal.Intrinsics;
import app.ui.ListItem;

import java.io.Serializable;

public final class NotificationItem implements ListItem, Serializable {

    public final int notificationId;

    public final String title;

    public final int count;

    public NotificationItem(
        final int id,
        final String name,
        final int count) {
        // A null name throws here, so the title is never null.
        Intrinsics.checkNotNullParameter(name, "name");
        
        notificationId = id;
        title = name;
        this.count = count;
    }
}
