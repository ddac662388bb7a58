/*
 * Binds a ReviewData's title into the block's title TextView. The constructor maps four slots,
 * with the button and RecyclerView found by id, sets dirty bit 2 and requests a rebind. setData
 * sets bit 1 and invalidateAll bit 2. executeBindings clears the flags under the lock and writes
 * the title when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.review.ReviewData;
import com.quatetra.app.R;

public class ReviewListItemBinding extends ReviewListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // txtMore and recyclerView have ids but no binding expressions, so they land in slots 2
        // and 3, which the constructor casts to AppCompatButton and RecyclerView.
        sViewsWithIds.put(R.id.txtMore, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public long mDirtyFlags = -1L;

    public ReviewListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ReviewListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (AppCompatButton) bindings[2],
                (TextView) bindings[1]);
        // The superclass does not store slot 0, the root ConstraintLayout, so it is cast here only
        // to clear its tag.
        var constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        textTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 makes the first pass write the title even before setData is called.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReviewData review = mReview;

        String reviewTitle = null;
        if ((flags & 3L) != 0) {
            if (review != null) {
                // A null review leaves the title null, and setText still receives it.
                reviewTitle = review.title;
            }
        }
        if ((flags & 3L) != 0) {
            BindingAdapters.setText(textTitle, reviewTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setData(ReviewData review) {
        this.mReview = review;
        // OR keeps any bit 2 still pending from invalidateAll.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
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
