/*
 * Binds a RecipeItemModel to a row. setItem stores the model and marks it dirty. executeBindings
 * loads the cover into the image view, puts the property into titleText and puts the title into
 * subtitleText. The constructor maps four tagged views, clears their tags, registers on the root
 * and schedules a full first bind, all through one synchronized flag word.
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
import recipe.item3.RecipeItemModel;
import support.ImageLoader;

public class SellerItemBinding extends SellerItemBaseBinding  {

    // 0x1: item changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public SellerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private SellerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to titleText and slot 2 to subtitleText, per the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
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
    public void setItem(RecipeItemModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 is OR-ed in, so a pending full rebind (0x2) is kept rather than replaced.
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
            // The flags are taken and zeroed in one locked step, so a concurrent setItem re-marks
            // them and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemProperty = null;
        java.lang.String itemCover = null;
        RecipeItemModel item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, the cover, title and property stay null and every view gets
                // null.
                if (item != null) {
                    // read Item.title
                    itemTitle = item.title;
                    // read Item.property
                    itemProperty = item.property;
                    // read Item.cover
                    itemCover = item.cover;
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only mask 0x3 is checked, so a new model and a full rebind both refresh all three
            // views together.
            ImageLoader.loadImage(this.imageView, itemCover);
            BindingAdapters.setText(this.titleText, itemProperty);
            BindingAdapters.setText(this.subtitleText, itemTitle);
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
