/*
 * An immutable list item whose title and value are aliases of name and description, assigned once
 * in the constructor.
 */
package option;

import app.ui.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A choice in an option list (the roles): its id, name and description. The row shows the name as
 * title and the description as value.
 */
public final class OptionModel implements ListItem {
    public final int id;
    public final String name;
    public final String description;
    public final String title;
    public final String value;

    public OptionModel(int id, String name, String description) {
        // Both checks run before any field is assigned, so a null name or description throws and
        // no half-built option exists.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.name = name;
        this.description = description;
        this.title = name;
        this.value = description;
    }
}
