package app.notification3;

import androidx.lifecycle.l_2;

import app.core.Lambda;
import app.core.Reflection;
import app.di.Qualifier;
import app.functions.Function0;
import app.pager.adapter.NotificationViewModel;
import app.utils.RuntimeUtilsKt;

/**
 * Function to provide {@link NotificationViewModel}
 */
public final class NotificationViewModelInitializer extends Lambda implements Function0 {

    public final l_2 owner;

    public NotificationViewModelInitializer(l_2 owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    /**
     * Resolves NotificationViewModel for owner. The qualifier and parameters given to the
     * constructor are not kept, and null is always passed for both.
     */
    @Override
    public Object invoke() {
        return RuntimeUtilsKt.getViewModel(
                owner,
                Reflection.getOrCreateKotlinClass(NotificationViewModel.class),
                null, null
        );
    }
}
