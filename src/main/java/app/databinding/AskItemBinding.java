/*
 * Binds one order-status row. setOrderItem stores an OrderStatusItem and sets dirty bit 0x1 in
 * mDirtyFlags, while the constructor and invalidateAll set bit 0x2; each then schedules a rebind.
 * executeBindings takes and clears those bits under the instance lock. It then derives the order
 * number text, date, name, address, status label and status color, and writes them to five text
 * views only when either bit was set. The view references are found once by mapBindings and handed
 * to AskItemBaseBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetra.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.voucher.item.OrderStatusItem;

public class AskItemBinding extends AskItemBaseBinding  {

    /**
     * Maps the layout ids of views with no binding expression to their slots in the bindings
     * array. Slots 6 to 14 come from this table; slots 0 to 5 are the root and the tagged views
     * whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pin, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.txtStatus, 9);
        sViewsWithIds.put(R.id.txtNo, 10);
        sViewsWithIds.put(R.id.txtDate, 11);
        sViewsWithIds.put(R.id.txtName, 12);
        sViewsWithIds.put(R.id.txtAddress, 13);
        sViewsWithIds.put(R.id.btnAsk, 14);
    }

    public AskItemBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates 15 slots, one for each index used below, and lets mapBindings walk the view
        // tree under root to fill them before delegating.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private AskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot feeds each base-class view field, so these slot numbers must
        // agree with the table above and with the layout's tags.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags mapBindings used to find these views, which frees the views'
        // plain tags for other use.
        this.txtAddressValue.setTag(null);
        this.layoutRoot.setTag(null);
        this.txtDateValue.setTag(null);
        this.txtNameValue.setTag(null);
        this.txtNoValue.setTag(null);
        this.txtStatusValue.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the library can look it
        // up from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Field initializers run before this constructor body, so this replaces the all-ones
            // initial value with the full-rebind bit. The first pass therefore binds with a null
            // item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, using the same lock as the setters and
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the row's item. Bit 0x1 records the change so the next pass rewrites every bound
     * view.
     */
    @Override
    public void setOrderItem(OrderStatusItem OrderItem) {
        this.item = OrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags as one step, so a setter that runs during this pass sets bits
        // for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderStatusItem orderItem = this.item;
        // Only bits 0x1 (new item) and 0x2 (full rebind) are ever set from outside this method,
        // and either one triggers the recompute.
        long dirtyOrderItem = dirtyFlags & 3L;
        String orderItemAddress = null;
        int orderItemStatusTextColor = 0;
        String orderItemDate;
        String orderItemName;
        String stringFormatNumber;
        String orderItemStatusText;

        if (dirtyOrderItem != 0L) {
            int orderItemStatus;
            int orderItemNumber;
            // A null item binds as number 0, status 0 and null texts, so the row shows the waiting
            // label and #0.
            if (orderItem != null) {
                orderItemStatus = orderItem.status;
                orderItemDate = orderItem.date;
                orderItemName = orderItem.name;
                orderItemAddress = orderItem.address;
                orderItemNumber = orderItem.number;
            } else {
                orderItemNumber = 0;
                orderItemDate = null;
                orderItemName = null;
                orderItemAddress = null;
                orderItemStatus = 0;
            }
            // Only status 0 counts as waiting. For example, status 0 picks the first label with
            // colorTextSecondary, while status 3, or any other non-zero value, picks the second
            // label with colorPrimary.
            boolean orderItemWaiting = orderItemStatus == 0;
            String orderItemNumberText = String.valueOf(orderItemNumber);
            if (dirtyOrderItem != 0L) {
                // Records in the local flags which branch of the waiting test applies.
                if (orderItemWaiting) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            orderItemStatusText = orderItemWaiting ? "Menunggu" : "Dikirim";
            // Resolves the color through the status view, so it follows that view's resources.
            orderItemStatusTextColor = ViewDataBinding.getColorFromResource(this.txtStatusValue, orderItemWaiting ? R.color.colorTextSecondary : R.color.colorPrimary);
            // For example, number 42 becomes #42.
            stringFormatNumber = "#" + orderItemNumberText;
        } else {
            stringFormatNumber = null;
            orderItemStatusText = null;
            orderItemDate = null;
            orderItemName = null;
        }

        // Views are written only when bit 0x1 or 0x2 was set; otherwise the values already on
        // screen stay.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.txtAddressValue, orderItemAddress);
            TextViewBindingAdapter.setText(this.txtDateValue, orderItemDate);
            TextViewBindingAdapter.setText(this.txtNameValue, orderItemName);
            TextViewBindingAdapter.setText(this.txtNoValue, stringFormatNumber);
            TextViewBindingAdapter.setText(this.txtStatusValue, orderItemStatusText);
            this.txtStatusValue.setTextColor(orderItemStatusTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets only bit 0x2, which drops any pending 0x1. This does no harm, because either bit causes
     * the same full rewrite of every view.
     */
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

    /**
     * No local fields were given to the super constructor, so nothing is observed, and false
     * reports that no field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
