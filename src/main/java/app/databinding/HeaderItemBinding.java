/*
 * Holds the root layout, title and subtitle views of a header row, and declares setHeader, through
 * which a subclass binds an AddressListItem to them.
 */
package app.databinding;

import android.view.View;

import address.AddressListItem;

public abstract class HeaderItemBinding extends androidx.databinding.ViewDataBinding {
  public AddressListItem mHeader;
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
  public final android.widget.TextView txtSubtitle;
  public final android.widget.TextView txtTitle;

  /**
   * The parameters take txtTitle before layoutRoot, so callers must pass the views in this order,
   * not in field order.
   */
  public HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtTitle,
      androidx.constraintlayout.widget.ConstraintLayout layoutRoot, android.widget.TextView txtSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  public abstract void setHeader(AddressListItem item);
}
