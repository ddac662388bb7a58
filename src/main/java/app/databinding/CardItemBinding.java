/*
 * Holds typed references to the views of a card row and declares setCardItem, through which a
 * subclass binds a CardItem to them. The views are stored once in final fields and are not changed
 * afterwards.
 */
package app.databinding;

import android.view.View;

import ui.item.CardItem;

public abstract class CardItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds the bound CardItem for subclasses; this class itself never reads or writes it.
   */
  public CardItem mItem;
  public final androidx.cardview.widget.CardView cardRoot;
  public final android.widget.ImageView imgArrow;
  public final android.widget.ImageView imgPhoto;
  public final android.widget.ImageView imgStatus;
  public final android.widget.TextView txtLabel;
  public final android.widget.TextView txtNote;
  public final android.widget.TextView txtTitle;
  public final android.widget.TextView txtValue;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then keeps the
   * card's views in final fields so callers reach them without view lookups.
   */
  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardRoot, android.widget.ImageView imgArrow,
      android.view.View separator, android.widget.TextView txtLabel,
      android.widget.ImageView imgPhoto, android.widget.ImageView imgStatus,
      android.widget.ImageView imageView, android.widget.TextView txtNote,
      android.widget.TextView txtTitle, android.widget.TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.imgArrow = imgArrow;
    this.imgPhoto = imgPhoto;
    this.imgStatus = imgStatus;
    this.txtLabel = txtLabel;
    this.txtNote = txtNote;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  public abstract void setCardItem(CardItem item);
}
