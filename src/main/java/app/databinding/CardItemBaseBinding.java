/*
 * Abstract binding base for a card row. It keeps final references to the root layout, the rounded
 * image and two text views, which a concrete subclass passes to its constructor. It also holds the
 * BannerItem that the subclass renders after setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.banner.BannerItem;

public abstract class CardItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RoundedImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;
    
    /**
     * Set by a subclass's setItem and read when that subclass runs its binding pass.
     */
    public BannerItem item;

    public CardItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout card, ConstraintLayout rootLayout, RoundedImageView imageView,
        TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(BannerItem item);
}
