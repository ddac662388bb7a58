package app.profile;

import app.ui.ListItem;

/**
 * A row of the profile list (item_profile): status is the row's field id (1 name, 2 email, 3 phone,
 * 4 birth date, 5 gender), title its label and description its value.
 */
public final class PayoutItem implements ListItem {
    public final int status;
    public final String title;
    public final String description;

    public PayoutItem(int status, String title, String description) {
        this.status = status;
        this.title = title;
        this.description = description;
    }
}
