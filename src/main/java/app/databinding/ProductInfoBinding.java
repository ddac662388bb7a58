/*
 * Fills a product info block without reading any data object. executeBindings writes a prefixed
 * title string, a null image URL and a null subtitle, on the first pass and after invalidateAll.
 * The constructor maps six views, clears the tags of the tagged ones and the root layout,
 * registers itself on the root and schedules the full first bind.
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
import support.ImageLoader;

public class ProductInfoBinding extends ImageTextBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x2: rebind everything
    public long mDirtyFlags = -1L;

    static {
        // copy and divider carry no binding tag, so they get slots 4 and 5 after the tagged slots
        // 0 to 3.
        sViewsWithIds.put(R.id.copy, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public ProductInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringConcatAN = null;

        // This class only sets the flags to 0x2, so this branch runs on the constructor's bind and
        // after each invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // Java string concatenation renders the null operand as the text null, so the
                // title becomes the prefix followed by that word.
                stringConcatAN = "a.n " + null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.titleText, stringConcatAN);
            ImageLoader.loadImageWithColorPlaceholder(this.imageView, null);
            BindingAdapters.setText(this.subtitleText, null);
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
