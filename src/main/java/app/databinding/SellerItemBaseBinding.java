/*
 * Abstract binding base for a row backed by a RecipeItemModel. It keeps final references to the
 * root layout, a rounded image view and the title and subtitle text views, and declares setItem so
 * that a concrete subclass can supply the model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import recipe.item3.RecipeItemModel;

public abstract class SellerItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RoundedImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;
    
    /**
     * Set by a subclass's setItem and read when that subclass binds.
     */
    public RecipeItemModel item;

    public SellerItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, RoundedImageView imageView, TextView titleText,
        TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(RecipeItemModel item);
}
