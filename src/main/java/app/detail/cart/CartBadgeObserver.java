/*
 * Keeps the detail screen's bag badge in step with an observed cart count. The wrapper is bound to
 * a DetailActivity as its receiver, and each invoke turns the emitted Number into an int and
 * updates the activity's bagBadge view.
 */
package app.detail.cart;

import android.view.View;
import android.widget.TextView;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.detail.DetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CartBadgeObserver extends FunctionReferenceImpl implements Function1 {

    public CartBadgeObserver(DetailActivity activity) {
        super(1, activity, DetailActivity.class, "onCart", "onCart(I)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        int count = ((Number) p0).intValue();
        DetailActivity activity = (DetailActivity) this.receiver;
        // A positive count shows the badge with the number, for example 3 shows "3". Zero or a
        // negative count hides the badge rather than showing 0.
        if (count > 0) {
            ((TextView) activity.findViewById(R.id.bagBadge)).setVisibility(View.VISIBLE);
            ((TextView) activity.findViewById(R.id.bagBadge)).setText(String.valueOf(count));
        } else {
            ((TextView) activity.findViewById(R.id.bagBadge)).setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
