/*
 * Binds a NotificationItem to a summary row: the title goes to titleText, the date string becomes
 * a relative time through AppUtils.formatTimeAgo and shows in subtitleText, and the message goes
 * to priceText. setItem and invalidateAll set bits 0x1 and 0x2 and request a rebind.
 * executeBindings reads and clears those bits under the lock and refreshes all three views when
 * either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.util.AppUtils;
import notifications.NotificationItem;

import com.quatetra.app.R;

public class ItemSummaryBinding extends ListRowBaseBinding {

    /**
     * Registers the dot view's id at index 4 so mapBindings finds it by id; it is passed to the
     * super constructor, gets no value here, and the constructor does not clear its tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.dot, 4);
    }

    public long mDirtyFlags = -1L;
    public ItemSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Five entries: root at 0, the three text views at 1 to 3, and the dot at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ItemSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (View) bindings[4],
                (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);

        rootLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        priceText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // 0x2 marks every binding as invalid
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String stringTitle = null;
        java.lang.String stringContentString = null;
        java.lang.String stringTimeStamp = null;
        NotificationItem item = mItem;
        java.lang.String stringDateAppUtilsFormatTimeAg = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                stringTitle = item.title;
                stringContentString = item.message;
                stringTimeStamp = item.date;
            }

            // Called even when the item is null, in which case formatTimeAgo receives null.
            stringDateAppUtilsFormatTimeAg = AppUtils.formatTimeAgo(stringTimeStamp);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.titleText, stringTitle);
            BindingAdapters.setText(this.subtitleText, stringDateAppUtilsFormatTimeAg);
            // priceText receives the notification message and subtitleText the formatted time.
            BindingAdapters.setText(this.priceText, stringContentString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(NotificationItem item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps a pending 0x2 in place.
            mDirtyFlags |= 0x1L;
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
