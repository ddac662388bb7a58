/*
 * Data binding for an incoming inbox row: setMessage stores the LeftMessageViewModel and marks it
 * dirty, and requestRebind schedules executeBindings, which writes the message text and its
 * formatted creation time. The dirty bits live in mDirtyFlags: 0x1 means the message changed and
 * 0x2 means a full rebind; either bit triggers the same work.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatetra.app.R;

import app.util.AppUtils;
import leftmessage.LeftMessageViewModel;

/** Binds an admin message to item_inbox_left: the text and the formatted time. */
public class InboxLeftItemBinding extends ViewDataBinding {
    /**
     * Puts R.id.views into slot 3 of the four slots mapBindings returns; slots 0 to 2, cast below,
     * are the root layout and the two text views.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.views, 3);
    }

    public final TextView txtName;
    public final TextView txtTime;
    public LeftMessageViewModel message;
    /**
     * Starts with every bit set, but the constructor replaces this with 0x2 so the first pass
     * binds everything.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public InboxLeftItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private InboxLeftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.txtName = (TextView) bindings[1];
        this.txtTime = (TextView) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.txtName.setTag(null);
        this.txtTime.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setMessage(LeftMessageViewModel message) {
        this.message = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setMessage that arrives during
            // binding marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LeftMessageViewModel message = this.message;
        if ((dirtyFlags & 0x3L) != 0L) {
            // A null message clears both texts rather than leaving stale ones.
            TextViewBindingAdapter.setText(this.txtName, message == null ? null : message.text);
            TextViewBindingAdapter.setText(this.txtTime, message == null ? null : AppUtils.formatTime(message.createdAt));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the message can only be set through setMessage.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
