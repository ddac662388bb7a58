/*
 * Holds the icon, name and time views of an inbox row, and declares setMessage, through which a
 * subclass binds a TextMessageViewModel to them.
 */
package app.databinding;

import android.view.View;

import app.message.TextMessageViewModel;

public abstract class InboxItemBinding extends androidx.databinding.ViewDataBinding {
  public TextMessageViewModel message;
  public final android.widget.ImageView imgRead;
  public final android.widget.TextView txtName;
  public final android.widget.TextView txtTime;

  /**
   * The last layout parameter is accepted but not kept in a field.
   */
  public InboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgRead, android.widget.TextView txtName,
      android.widget.TextView txtTime, androidx.constraintlayout.widget.ConstraintLayout views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRead = imgRead;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  public abstract void setMessage(TextMessageViewModel message);
}
