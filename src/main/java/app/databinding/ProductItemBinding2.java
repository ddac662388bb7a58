/*
 * Binds a ProductItem to a product row. setItem stores the item with a dirty bit. executeBindings
 * builds a full image URL by prefixing the item's image name with a fixed storage path, loads it
 * into the avatar with a placeholder, and fills the title and subtitle. The constructor maps four
 * tagged views, clears their tags, registers on the root and schedules a full first bind under the
 * same synchronized flag word.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatetra.app.R;

import adapters.BindingAdapters;
import app.ingredient.item.ProductItem;
import support.ImageLoader;

public class ProductItemBinding2 extends ProductItemBaseBinding2  {

    // 0x1: item changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public ProductItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes titleText and slot 2 subtitleText, following the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(ProductItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags inside the lock means that a setItem racing with this
            // pass re-marks the flags and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String stringConcatImageUrlItemImage = null;
        java.lang.String itemSubtitle = null;
        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;
        ProductItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the subtitle, title and image name null.
                if (item != null) {
                    // read Item.subtitle
                    itemSubtitle = item.subtitle;
                    // read Item.image
                    itemImage = item.image;
                    // read Item.title
                    itemTitle = item.title;
                }


                // full image URL from the product image file name
                stringConcatImageUrlItemImage = "https://store.example/storage/assets/images/products/100/" + itemImage;
        }
        // With a null item the image name is null, so concatenation yields the fixed path followed
        // by the text null, and the loader still gets a non-null string. For an image name p.jpg,
        // the URL is the path plus p.jpg.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImageWithPlaceholder(this.avatarImage, stringConcatImageUrlItemImage);
            BindingAdapters.setText(this.titleText, itemTitle);
            BindingAdapters.setText(this.subtitleText, itemSubtitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** The rows call the typed setters; no variable is set by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
