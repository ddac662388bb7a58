/*
 * Abstract binding base for a search-result image tile. It stores the root layout and rounded
 * image view given by a concrete subclass, and declares setItem for the SearchResultItem that the
 * subclass shows.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import searchresult.SearchResultItem;

public abstract class ImageItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RoundedImageView imageView;
    
    public SearchResultItem item;

    public ImageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, RoundedImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

    public abstract void setItem(SearchResultItem item);
}
