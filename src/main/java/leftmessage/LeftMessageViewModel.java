/*
 * A list item for a message from the admin side. Of the seven constructor values it keeps only
 * text and createdAt, after ParamChecks.checkAll has been run over text, attachUrl and createdAt.
 */
package leftmessage;

import app.domain.result.ParamChecks;
import app.ui.ListItem;

/** A chat message from the admin (item_inbox_left): its text and time. */
public final class LeftMessageViewModel implements ListItem {
   public final String text;
   public final String createdAt;

   public LeftMessageViewModel(int id, String text, String attachUrl, boolean isRead, boolean isSent, boolean attach, String createdAt) {
      ParamChecks.checkAll(text, "text", attachUrl, "attach", createdAt, "createdAt");
      this.text = text;
      this.createdAt = createdAt;
   }
}
