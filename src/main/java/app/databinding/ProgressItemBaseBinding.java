/*
 * Holds the container, icon and five text views of a product row, plus the ProductItem being
 * shown. It declares setSummary, which ProgressItemBinding implements to store the item and bind
 * it to these views.
 */
package app.databinding;

import android.view.View;

import app.product.ProductItem;

public abstract class ProgressItemBaseBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Assigned by the subclass in setSummary and read back by its executeBindings.
   */
  public ProductItem item;
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  public final android.widget.ImageView imgIcon;
  public final android.widget.TextView txtCount;
  public final android.widget.TextView txtPercent;
  public final android.widget.TextView txtSubtitle;
  public final android.widget.TextView txtTitle;
  public final android.widget.TextView txtValue;

  /**
   * The text views are passed and stored in alphabetical order of their field names, which the
   * subclass's casts must follow.
   */
  public ProgressItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ImageView imgIcon,
      android.widget.TextView txtCount, android.widget.TextView txtPercent,
      android.widget.TextView txtSubtitle, android.widget.TextView txtTitle,
      android.widget.TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgIcon = imgIcon;
    this.txtCount = txtCount;
    this.txtPercent = txtPercent;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  public abstract void setSummary(ProductItem item);
}
