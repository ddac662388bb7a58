/*
 * Produces a NotificationInfoViewModel whose only dependency, a LoadSessionUser use case, is
 * resolved from the Koin Scope argument.
 */
package app.di;

import app.notification.NotificationInfoViewModel;
import app.usecase.LoadSessionUser;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class ViewModelDefinitionNotificationInfoProvider extends Lambda implements Function2 {
    /**
     * Stateless shared instance.
     */
    public static final ViewModelDefinitionNotificationInfoProvider INSTANCE = new ViewModelDefinitionNotificationInfoProvider();
    public ViewModelDefinitionNotificationInfoProvider() { super(2); }

    /**
     * Delegates to e with the same two arguments.
     */
    @Override
    public Object invoke(Object receiver, Object parameters) { return e(receiver, parameters); }
    public Object e(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        // Both checks run before the Scope is queried, so a null never reaches get.
        Intrinsics.checkNotNullParameter(it, "it");
        // A missing LoadSessionUser definition makes get throw, and no view model is returned.
        return new NotificationInfoViewModel((LoadSessionUser) viewModel.get(Reflection.getOrCreateKotlinClass(LoadSessionUser.class), null, null));
    }
}
