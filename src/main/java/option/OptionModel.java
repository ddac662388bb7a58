package option;

import app.ui.ListItem;

/** A role to choose: id, name and description. */
public final class OptionModel implements ListItem {
    public final int id;
    public final String name;
    public final String description;

    public OptionModel(int id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }
}
