/*
 * Holds a label's name, width, height and tag for a list row; the constructor's first int argument
 * is not stored.
 */
package app.label;

import app.ui.ListItem;

public final class LabelItem implements ListItem {
   public final String name;
   public final int width;
   public final int height;
   public final String tag;
   public LabelItem(int i, String name, int width, int height, String tag) {
     this.name = name;
     this.width = width;
     this.height = height;
     this.tag = tag;
   }
}
