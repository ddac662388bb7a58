/*
 * Toggles the empty-state view from each boolean the view model's empty LiveData emits, standing
 * in for the fragment's onEmpty(boolean). The toggle applies only while currentPage is 1, so an
 * empty later page leaves earlier rows showing.
 */
package app.notification3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.quatetra.app.R;

public final class NotificationEmptyObserver extends FunctionReferenceImpl implements Function1 {
    public NotificationEmptyObserver(NotificationOrderFragment fragment) {
        super(1, fragment, NotificationOrderFragment.class, "onEmpty", "onEmpty(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        boolean p1 = (Boolean) obj;
        NotificationOrderFragment orderFragment = (NotificationOrderFragment) this.receiver;
        if (orderFragment.currentPage == 1) {
            View view = orderFragment.getView();
            // setVisibility then uses 0 (View.VISIBLE) or 8 (View.GONE), so a hidden empty view
            // takes no layout space.
            View findViewById = view == null ? null : view.findViewById(R.id.viewEmpty);
            ((ConstraintLayout) findViewById)
                    .setVisibility(p1 ? 0 : 8);
        }
        return Unit.INSTANCE;
    }
}
