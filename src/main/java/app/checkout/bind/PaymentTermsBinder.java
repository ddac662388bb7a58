/*
 * Decides how the payment terms block appears from a SearchResponse. When the response succeeds
 * with code 0 and both data.q and data.sort are non-empty, data.q is shown as the short terms
 * text. In every other case the whole viewCheckoutPaymentTerms block is hidden.
 */
package app.checkout.bind;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.domain.result.SearchResponse;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class PaymentTermsBinder extends FunctionReferenceImpl implements Function1 {
    public PaymentTermsBinder(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayPaymentTerms", "displayPaymentTerms(Lcom/quatetra/app/domain/entities/PaymentTermsEntity;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        SearchResponse searchResponse = (SearchResponse) obj;
        View view2;
        Intrinsics.checkNotNullParameter(searchResponse, "p0");
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.receiver;
        int i = CheckoutFragment.ZERO_VALUE;
        checkoutFragment.getClass();
        View view3 = null;
        if (searchResponse.success && searchResponse.code == 0) {
            // z stays true only when both strings are non-empty. One empty string is enough to
            // hide the block, even though only q is displayed.
            boolean z = true;
            if (!(searchResponse.data.q.length() > 0) || !(searchResponse.data.sort.length() > 0)) {
                z = false;
            }
            if (z) {
                View view4 = checkoutFragment.getView();
                if (view4 != null) {
                    view3 = view4.findViewById(R.id.checkoutPaymentTermsShort);
                }
                ((TextView) view3).setText(searchResponse.data.q);
                return Unit.INSTANCE;
            }
            View view5 = checkoutFragment.getView();
            if (view5 != null) {
                view3 = view5.findViewById(R.id.viewCheckoutPaymentTerms);
            }
            view2 = view3;
            // 8 is View.GONE, so the hidden block takes no layout space.
            view2.setVisibility(8);
            return Unit.INSTANCE;
        }
        // A failed response or a nonzero code hides the block the same way as missing text does.
        View view6 = checkoutFragment.getView();
        if (view6 != null) {
            view3 = view6.findViewById(R.id.viewCheckoutPaymentTerms);
        }
        view2 = view3;
        view2.setVisibility(8);
        return Unit.INSTANCE;
    }
}
