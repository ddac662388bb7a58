/*
 * Supplies the NotificationViewModel for the fragment's lazy property. invoke asks Koin's
 * getViewModel extension for that class scoped to the stored lifecycle owner, so calls with the
 * same owner return the view model held for it. invoke passes null for both the qualifier and the
 * parameters.
 */
package app.notification3;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import app.pager.adapter.NotificationViewModel;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

/**
 * Function to provide {@link NotificationViewModel}
 */
public final class NotificationViewModelInitializer extends Lambda implements Function0 {

    public final LifecycleOwner owner;

    public NotificationViewModelInitializer(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(
                owner,
                Reflection.getOrCreateKotlinClass(NotificationViewModel.class),
                null, null
        );
    }
}
