/*
 * Binds a redeemed coupon to its row. setCoupon stores the coupon, sets dirty bit 0x1 and requests
 * a rebind. executeBindings snapshots and clears the bits under the lock. When bit 0x1 or 0x2 is
 * set, it derives a title from the points, a formatted date, and a status word and colour from the
 * status code, then writes them into the views.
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
import app.util.AppUtils;
import coupon.CouponItem;

public class CouponRedeemBinding extends CouponItemBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The divider is reached by id and fills slot 4 of the five-slot bindings array. The other
        // slots come from tagged views.
        sViewsWithIds.put(R.id.divider, 4);
    }

    public CouponRedeemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CouponRedeemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (View) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        // Keeps this binding on the root view under the dataBinding key. Bit 0x2 below then makes
        // the first bind run with no coupon set.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset together under the lock, so a bit set by a concurrent
            // setter survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CouponItem coupon = mCoupon;
        int statusColor = 0;
        String titleTextValue = null;
        String detailTextValue;
        String statusTextValue;

        if ((dirtyFlags & 0x3L) != 0L) {
            int couponStatus;
            int couponPoints;
            String couponDate;
            if (coupon != null) {
                couponStatus = coupon.status;
                couponPoints = coupon.points;
                couponDate = coupon.date;
            } else {
                // A null coupon binds as status 0 with 0 points. The row then shows the waiting
                // status and a 0-point title.
                couponPoints = 0;
                couponDate = null;
                couponStatus = 0;
            }
            // Status 0 counts as waiting. Every other value binds as "DIKIRIM".
            boolean waiting = couponStatus == 0;
            String pointsPrefix = "Penukaran kupon barang " + couponPoints;
            detailTextValue = AppUtils.formatDate(couponDate);
            if ((dirtyFlags & 0x3L) != 0L) {
                if (waiting) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            statusTextValue = waiting ? "MENUNGGU" : "DIKIRIM";
            // Waiting rows use the secondary text colour and other rows the primary colour, both
            // read through the status view's resources.
            statusColor = ViewDataBinding.getColorFromResource(this.statusText, waiting ? R.color.colorTextSecondary : R.color.colorPrimary);
            // With 50 points the title reads "Penukaran kupon barang 50 point".
            titleTextValue = pointsPrefix + " point";
        } else {
            detailTextValue = null;
            statusTextValue = null;
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.setText(this.titleText, titleTextValue);
            BindingAdapters.setText(this.statusText, statusTextValue);
            // The colour is set on each bind together with the text, so a reused row does not keep
            // the previous coupon's colour.
            this.statusText.setTextColor(statusColor);
            BindingAdapters.setText(this.detailText, detailTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setCoupon(CouponItem coupon) {
        this.mCoupon = coupon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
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
