/*
 * Copies each value from the view model's page LiveData into the fragment's currentPage. That
 * marks a requested page as arrived for the scroll listener's checks.
 */
package app.notification3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NotificationPageObserver extends Lambda implements Function1 {
    public NotificationPageObserver(NotificationOrderFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        int numberValue = ((Number) obj).intValue();
        fragment.currentPage = numberValue;
        return Unit.INSTANCE;
    }

    public final NotificationOrderFragment fragment;
}
