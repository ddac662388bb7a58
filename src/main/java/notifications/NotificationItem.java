package notifications;

import app.domain.result.ParamChecks;
import app.ui.ListItem;

/**
 * {@code NotificationItem} represents a single notification entry displayed
 * within a list as part of the application's notification module.
 *
 * <p>This model provides:</p>
 * <ul>
 *   <li>The notification's {@link #title}</li>
 *   <li>The detailed {@link #message}</li>
 *   <li>The {@link #date} associated with the event</li>
 * </ul>
 *
 * <p>All fields are checked during construction using
 * {@code ParamChecks.checkAll(...)}.</p>
 */
public final class NotificationItem implements ListItem {

    /**
     * All fields are final and set once, so an item never changes after it is built.
     */
    public final String title;

    public final String message;

    public final String date;

    /**
     * Creates a new {@code NotificationItem} instance.
     *
     * @param id identifier of the notification item (not stored)
     * @param title the notification title
     * @param message the notification content/body
     * @param date the date string
     */
    public NotificationItem(
            int id,
            String title,
            String message,
            String date
    ) {
        // Runs before any field is assigned. The id takes no part in the check.
        ParamChecks.checkAll(
                title, "title",
                message, "message",
                date, "date"
        );

        this.title = title;
        this.message = message;
        this.date = date;
    }
}
