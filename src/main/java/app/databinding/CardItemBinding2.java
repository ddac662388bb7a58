/*
 * Binds a BannerItem to a card row. The constructor maps the inflated views, clears their binding
 * tags and schedules a full first bind. setItem marks the item dirty and requests a rebind, and
 * executeBindings later copies the item's cover, title and property into the image and text views.
 * A dirty-flag word, guarded by synchronizing on the binding, is the state that the setter and the
 * binding pass share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatetra.app.R;

import adapters.BindingAdapters;
import app.banner.BannerItem;
import support.ImageLoader;

public class CardItemBinding2 extends CardItemBaseBinding  {

    /**
     * Views found by id rather than by binding tag: the card gets slot 4, after the tagged slots 0
     * to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1: item changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.card, 4);
    }

    public CardItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 go to the title and subtitle parameters in that order, so the view in slot
        // 3 becomes titleText.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Flag 0x2 makes the first executeBindings fill every view even though no item has
                // been set yet.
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
    public void setItem(BannerItem Item) {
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
            // The flags are read and cleared under the lock, so a setItem that runs during this
            // pass sets its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        BannerItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no item, all three values stay null and the views are given nulls.
                if (item != null) {
                    // read Item.image
                    itemImage = item.cover;
                    // read Item.title
                    itemTitle = item.title;
                    // read Item.subtitle
                    itemSubtitle = item.property;
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.imageView, itemImage);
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
