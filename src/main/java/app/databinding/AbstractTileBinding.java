/*
 * Holds a tile layout's root, title and subtitle labels and an icon image as final fields set once
 * by the constructor, plus the mTile slot of type ItemViewModel. setTile is abstract, so the
 * concrete binding decides how the model is stored and written into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import recipe.item.ItemViewModel;

public abstract class AbstractTileBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;
    public final TextView textTitle;
    public final ImageView imageIcon;
    public final TextView textSubtitle;
    public ItemViewModel mTile;

    public AbstractTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutRoot, TextView textTitle, ImageView imageIcon, TextView textSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textTitle = textTitle;
        this.imageIcon = imageIcon;
        this.textSubtitle = textSubtitle;
    }
    public abstract void setTile(ItemViewModel tile);
}
