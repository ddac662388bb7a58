package app.notification3;

import app.core.Intrinsics;
import app.core.Lambda;
import app.functions.Function1;
import app.utils.Unit;

import java.util.List;

public final class NotificationListObserver extends Lambda implements Function1 {
    public NotificationListObserver(NotificationOrderFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Appends each emitted page instead of replacing the list, so a refresh has to clear the
     * adapter first.
     */
    @Override
    public Object invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.adapter.addItems(it);
        return Unit.INSTANCE;
    }

    public final NotificationOrderFragment fragment;
}
