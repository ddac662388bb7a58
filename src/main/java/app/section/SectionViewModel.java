/*
 * A list item holding a section title and that section's child entries from a SectionResponse.
 */
package app.section;

import java.util.List;

import app.domain.result.SectionResponse;
import app.ui.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class SectionViewModel implements ListItem {
   public final String title;
   public final List<SectionResponse.SectionList.Section.SectionChild> items;

   /**
    * id is not stored. title and data must be non-null; data is kept as the same list, so later
    * changes to it show through items.
    */
   public SectionViewModel(int id, String title, List<SectionResponse.SectionList.Section.SectionChild> data) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(data, "data");
      this.title = title;
      this.items = data;
   }
}
