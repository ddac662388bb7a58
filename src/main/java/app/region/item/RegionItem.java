/*
 * Immutable header item for the region list, holding an id, a name, a description, a depth, a size
 * and a list of RegionOption children; RegionViewHolder binds it into its header layout.
 */
package app.region.item;

import app.ui.ListItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RegionItem implements ListItem {
  public final int id;
  public final String name;
  public final String description;
  public final int depth;
  public final int size;
  public final List<RegionOption> children;

  public RegionItem(final int id, final String name,
                    final String description,
                    final int depth,
                    final int size,
                    final List<RegionOption> children) {
    // Only name and description are checked for null; children is stored as given, null included.
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(description, "description");
    this.id = id;
    this.name = name;
    this.description = description;
    this.depth = depth;
    this.size = size;
    this.children = children;
  }
}
