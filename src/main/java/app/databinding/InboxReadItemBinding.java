package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetra.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.message.TextMessageViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.AppUtils;

/**
 * Binds a TextMessageViewModel to an inbox row: the sender name, the formatted time and a read or
 * unread icon.
 */
public class InboxReadItemBinding extends InboxItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views is id-only, at slot 4. The root ConstraintLayout is slot 0.
        sViewsWithIds.put(R.id.views, 4);
    }

    public InboxReadItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root, three bound views, and views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private InboxReadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.imgRead.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.txtName.setTag(null);
        this.txtTime.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the all-bits field initializer, so the first pass sees only the first-bind
            // bit.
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
    public void setMessage(TextMessageViewModel Message) {
        // Read only in executeBindings, so the last message set before a rebind is the one shown.
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TextMessageViewModel message = this.message;
        boolean messageRead = false;
        long dirtyMessage = dirtyFlags & 3L;
        String messageTime = null;
        Drawable messageReadIcon = null;
        String messageName;
        String messageTimeAsDate;

        if (dirtyMessage != 0L) {
            // A null message binds a null name and time and shows the unread icon, because read
            // stays false.
            if (message != null) {
                messageTime = message.createdAt;
                messageName = message.text;
                messageRead = message.read;
            } else {
                messageName = null;
            }
            if (dirtyMessage != 0L) {
                if (messageRead) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            messageTimeAsDate = AppUtils.formatTime(messageTime);
            Context messageReadViewImgReadContext = imgRead.getContext();
            // read selects ic_read; anything else, including a null message, selects ic_unread.
            messageReadIcon = AppCompatResources.getDrawable(messageReadViewImgReadContext, messageRead ? R.drawable.ic_read : R.drawable.ic_unread);
        } else {
            messageName = null;
            messageTimeAsDate = null;
        }

        // The icon and texts are written only on the first bind or after a new message.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.imgRead.setImageDrawable(messageReadIcon);
            TextViewBindingAdapter.setText(this.txtName, messageName);
            TextViewBindingAdapter.setText(this.txtTime, messageTimeAsDate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
