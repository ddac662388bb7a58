/*
 * Binds a PayoutItem to a row with a title, a description and an action button, and takes its view
 * fields and its mVoucher slot from VoucherItemBaseBinding. setVoucher stores the item and a dirty
 * bit. executeBindings reads the title, description and status, hides the action button for status
 * 1 or 3, and fills the texts. The constructor maps four tagged views, clears their tags,
 * registers on the root and schedules a full first bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetra.app.R;

import adapters.BindingAdapters;
import payout.PayoutItem;

public class PayoutActionBinding extends VoucherItemBaseBinding  {

    // 0x1: voucher changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public PayoutActionBinding(DataBindingComponent bindingComponent, View root) {
        // Four tagged views and no id map. Slot 0, the root layout, is only cleared of its tag and
        // is not passed to the base.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private PayoutActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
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
    public void setVoucher(PayoutItem Voucher) {
        this.mVoucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is announced to any registered property listeners before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing the flags under the lock keeps a concurrent setVoucher from
            // being lost.
            mDirtyFlags = 0;
        }
        java.lang.String voucherTitle = null;
        int voucherStatus = 0;
        int actionButtonVisibility = 0;
        java.lang.String voucherDescription = null;
        PayoutItem voucher = this.mVoucher;
        boolean voucherStatus1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (voucher != null) {
                    // read Voucher.title
                    voucherTitle = voucher.title;
                    // read Voucher.status
                    voucherStatus = voucher.status;
                    // read Voucher.description
                    voucherDescription = voucher.description;
                }


                // read Voucher.status == 1
                voucherStatus1 = (voucherStatus) == (1);

            // Bit 0x4 is set in the local copy only when the status is not 1, and it gates the
            // status 3 check below.
            if((dirtyFlags & 0x3L) != 0) {
                if(voucherStatus1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // read Voucher.status == 3, only checked when the status is not 1
        boolean voucherStatus3 = (dirtyFlags & 0x4L) != 0 && (voucherStatus) == (3);

        // Example: status 3 sets 0x4, which makes voucherStatus3 true and hideAction true. Status
        // 2 leaves both false.
        if ((dirtyFlags & 0x3L) != 0) {

                // the action button is hidden for status 1 and 3
                boolean hideAction = voucherStatus1 || voucherStatus3;

            if((dirtyFlags & 0x3L) != 0) {
                if(hideAction) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // actionButtonVisibility starts at 0, which is View.VISIBLE, so only the hide case
                // needs assigning. INVISIBLE keeps the button's space in the layout.
                if (hideAction) {
                    actionButtonVisibility = View.INVISIBLE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionButton.setVisibility(actionButtonVisibility);
            BindingAdapters.setText(this.titleText, voucherTitle);
            BindingAdapters.setText(this.descriptionText, voucherDescription);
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
