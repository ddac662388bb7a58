/*
 * Selectable region option that keeps only its description; the id argument is accepted but not
 * stored.
 */
package app.region.item;

import kotlin.jvm.internal.Intrinsics;

public final class RegionOption {
  public final String description;

  public RegionOption(final int id, final String description) {
    Intrinsics.checkNotNullParameter(description, "description");
    this.description = description;
  }
}
