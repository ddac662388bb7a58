/*
 * Common base for payment row bindings: it holds the root, icon and name views that a subclass
 * passes in, plus the current PaymentItem, and leaves to the subclass how setPayment applies the
 * item.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import payment.PaymentItem;

/**
 * Base of the item_payment_small binding: the method's icon and name.
 */
public abstract class PaymentItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageIcon;
    public final TextView textName;
    /**
     * Subclasses read this during their binding pass; it is null until setPayment is called.
     */
    public PaymentItem mPayment;

    public PaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView imageIcon, TextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageIcon = imageIcon;
        this.textName = textName;
    }

    public abstract void setPayment(PaymentItem payment);
}
