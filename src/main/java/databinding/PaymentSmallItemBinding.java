/*
 * Fills item_payment_small from a PaymentItem: setPayment stores it, marks bit 1 and schedules a
 * rebind. executeBindings then sets the name text and loads the icon through ImageLoader with a
 * colour placeholder. Bit 2 means a full rebind, and the constructor and invalidateAll set it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.quatetra.app.R;
import payment.PaymentItem;
import support.ImageLoader;

/**
 * Binds a payment method's icon and name into item_payment_small (slots: 0 root, 1 icon, 2 name).
 */
public class PaymentSmallItemBinding extends PaymentItemBinding {

    /**
     * -1 sets every bit; the constructor narrows it to 2 before the first pass.
     */
    public long mDirtyFlags = -1L;

    public PaymentSmallItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots and no extra id map; the slot order is root, icon, name, as the casts below
        // take them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PaymentSmallItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        rootLayout.setTag(null);
        imageIcon.setTag(null);
        textName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setPayment during the pass schedules another
            // pass rather than being cleared.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PaymentItem payment = mPayment;
        // Mask 3 covers both the payment bit and the full-rebind bit. With a null payment the name
        // is cleared and the icon loads from a null source.
        if ((flags & 3L) != 0) {
            BindingAdapters.setText(textName, payment == null ? null : payment.name);
            ImageLoader.loadImageWithColorPlaceholder(imageIcon, payment == null ? null : payment.icon);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setPayment(PaymentItem payment) {
        this.mPayment = payment;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
