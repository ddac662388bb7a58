/*
 * Binds a SearchResultItem to an image tile. setItem records the item and a dirty bit.
 * executeBindings sets the image's content description to the item title and loads the item image
 * with a color placeholder. The constructor maps the two tagged views, clears their tags,
 * registers itself on the root and schedules a full first bind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatetra.app.R;

import searchresult.SearchResultItem;
import support.ImageLoader;

public class ImageItemBinding extends ImageItemBaseBinding  {

    // 0x1: item changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // With no id-only views, mapBindings gets a null id map and a two-slot array: slot 0 holds
        // the root layout and slot 1 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RoundedImageView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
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
    public void setItem(SearchResultItem Item) {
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
            // The flags are snapshotted and zeroed under the lock, so changes made during the pass
            // request another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;
        SearchResultItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read Item.image
                    itemImage = item.image;
                    // read Item.title
                    itemTitle = item.title;
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content description setter is guarded by a build SDK check at level 4. A null
            // title sets a null description.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(itemTitle);
            }
            // With a null item, both title and image are null, so the loader gets a null URL.
            ImageLoader.loadImageWithColorPlaceholder(this.imageView, itemImage);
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
