/*
 * Hands each list from the view model's notifications LiveData to the fragment adapter's addItems.
 * The refresh listener clears the adapter before reloading page 1.
 */
package app.notification3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class NotificationListObserver extends Lambda implements Function1 {
    public NotificationListObserver(NotificationOrderFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.adapter.addItems(it);
        return Unit.INSTANCE;
    }

    public final NotificationOrderFragment fragment;
}
