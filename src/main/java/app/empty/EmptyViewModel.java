/*
 * A list item with no fields or behavior, which EmptyViewHolder binds as a title.
 */
package app.empty;

import app.ui.ListItem;

public final class EmptyViewModel implements ListItem {
}
