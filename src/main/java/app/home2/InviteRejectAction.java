/*
 * Positive-button callback for rejecting an order-group invite. It shows a toast, starts the
 * rejection in the home view model's coroutine scope, then dismisses the dialog given to its
 * constructor. The position is forwarded unchanged to RejectInviteContinuation, which runs inside
 * the coroutine.
 */
package app.home2;

import android.content.Context;

import com.quatetra.app.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import app.util.AppUtils;

import java.util.Objects;

public final class InviteRejectAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final HomeFragment fragment;
    public final int position;
    public final MaterialDialog dialog;

    public InviteRejectAction(HomeFragment homeFragment, int i, MaterialDialog alertBuilder) {
        super(1);
        this.fragment = homeFragment;
        this.position = i;
        this.dialog = alertBuilder;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MaterialDialog alertBuilder) {
        Intrinsics.checkNotNullParameter(alertBuilder, "it");
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String string = this.fragment.getString(R.string.order_group_invite_reject);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.order_group_invite_reject)");
        // The toast is shown before the rejection is launched, so it appears whatever the later
        // outcome of the request.
        AppUtils.showToast(requireContext, string);
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.DEFAULT_FLAGS;
        HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
        int position = this.position;
        Objects.requireNonNull(homeViewModel);
        // launch with EmptyCoroutineContext and CoroutineStart.DEFAULT schedules the work at once
        // in viewModelScope, tying it to the view model's lifetime rather than the fragment's;
        // invoke returns without waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new RejectInviteContinuation(homeViewModel, position).invoke(cont));
        // Dismisses the stored dialog; the argument to invoke is only null-checked.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
