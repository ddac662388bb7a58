/*
 * Serves as the confirm action of the clear-inbox dialog. It starts the clear coroutine on
 * InboxFragment's view model and then closes the dialog.
 */
package app.inbox;

import kotlinx.coroutines.BuildersKt;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class InboxConfirmLambda extends Lambda implements Function1 {
    public final InboxFragment owner;

    public InboxConfirmLambda(InboxFragment inboxFragment) {
        super(1);
        this.owner = inboxFragment;
    }

    @Override
    public Object invoke(Object obj) {
        MaterialDialog it = (MaterialDialog) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        InboxFragment inboxFragment = this.owner;
        int defaultFlag = InboxFragment.DEFAULT_FLAG;
        // viewModelScope belongs to the view model, not the dialog, so the clear keeps running
        // after dismissal and is cancelled only when the view model is cleared.
        InboxViewModel viewModel = inboxFragment.getViewModel();
        // Clears the inbox in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> InboxClearCoroutineKt.InboxClearCoroutine(viewModel, c));
        // Dismissed right after launch, without waiting for the clear to finish.
        it.dismiss();
        return Unit.INSTANCE;
    }
}
