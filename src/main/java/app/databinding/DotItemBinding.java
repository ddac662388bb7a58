/*
 * Binds a NotificationItem to a row with a message and a relative time. setItem records the item
 * and a dirty bit. executeBindings turns the item into a message through
 * AppUtils.getNotificationMessage and turns its created value into text through
 * AppUtils.formatTimeAgo. The constructor maps the views, clears the tagged views' tags, registers
 * the binding on the root and schedules a full first bind, all through the same synchronized
 * dirty-flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetra.app.R;

import adapters.BindingAdapters;
import app.notification2.NotificationItem;
import app.util.AppUtils;

public class DotItemBinding extends DotItemBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1: item changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    static {
        // The dot view has no binding tag, so it is found by id and placed in slot 3 of the
        // four-slot array.
        sViewsWithIds.put(R.id.dot, 3);
    }

    public DotItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to titleText and slot 1 to subtitleText, matching the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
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
    public void setItem(NotificationItem Item) {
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
            // Clearing the flags inside the lock means that a setItem during this pass schedules a
            // fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String AppUtilsGetNotificationMessageItem = null;
        java.lang.String AppUtilsFormatTimeAgoItemCreated = null;
        java.lang.String itemCreated = null;
        NotificationItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read Item.created
                    itemCreated = item.created;
                }


                // read AppUtils.getNotificationMessage(context, Item), context taken from the root view
                AppUtilsGetNotificationMessageItem = AppUtils.getNotificationMessage(getRoot().getContext(), item);
                // read AppUtils.formatTimeAgo(Item.created)
                AppUtilsFormatTimeAgoItemCreated = AppUtils.formatTimeAgo(itemCreated);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.titleText, AppUtilsGetNotificationMessageItem);
            BindingAdapters.setText(this.subtitleText, AppUtilsFormatTimeAgoItemCreated);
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
