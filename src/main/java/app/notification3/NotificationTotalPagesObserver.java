/*
 * Copies each value from the view model's totalPages LiveData into the fragment's totalPages. The
 * scroll listener loads another page only while that count exceeds currentPage.
 */
package app.notification3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NotificationTotalPagesObserver extends Lambda implements Function1 {
    public NotificationTotalPagesObserver(NotificationOrderFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        int numberValue = ((Number) obj).intValue();
        fragment.totalPages = numberValue;
        return Unit.INSTANCE;
    }

    public final NotificationOrderFragment fragment;
}
