/*
 * Holds a list row's root and its primary and secondary text views, set once by the constructor,
 * and the RecipeItem that setListItem stores. The subclass reads name and description from that
 * item into the two labels when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import recipe.item2.RecipeItem;

public abstract class AbstractListItemBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;
    public final TextView textPrimary;
    public final TextView textSecondary;
    public RecipeItem mListItem;

    public AbstractListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutRoot, TextView textPrimary, TextView textSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }
    public abstract void setListItem(RecipeItem listItem);
}
