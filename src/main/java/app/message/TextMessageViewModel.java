package app.message;

import app.domain.result.ParamChecks;
import app.ui.ListItem;

public final class TextMessageViewModel implements ListItem {
   public final String text;
   public final boolean attach;
   public final String createdAt;
   public final boolean read;

   /**
    * Null text, attachUrl or createdAt throws before any field is assigned.
    */
   public TextMessageViewModel(int id, String text, String attachUrl, boolean isRead, boolean isSent, boolean attach, String createdAt) {
      ParamChecks.checkAll(text, "text", attachUrl, "attach", createdAt, "createdAt");
      this.text = text;
      this.attach = attach;
      this.createdAt = createdAt;
      this.read = isRead;
   }
}
