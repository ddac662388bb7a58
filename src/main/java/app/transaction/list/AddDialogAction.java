/*
 * Opens the cancel-reason bottom sheet for one transaction when a MaterialDialog callback fires,
 * then closes that dialog; the transaction id and the owning fragment are fixed at construction.
 */
package app.transaction.list;

import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;
import app.transaction.reason.CancelReasonSheet;
import kotlin.Pair;
import kotlin.Unit;

public final class AddDialogAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final int transactionId;
    public final TransactionListFragment fragment;

    public AddDialogAction(int transactionId, TransactionListFragment transactionListFragment) {
        super(1);
        this.transactionId = transactionId;
        this.fragment = transactionListFragment;
    }

    @Override // app.functions.Function1
    public Unit invoke(MaterialDialog alertBuilder) {
        MaterialDialog alertBuilder2 = alertBuilder;
        Intrinsics.checkNotNullParameter(alertBuilder2, "it");
        int id = this.transactionId;
        CancelReasonSheet cancelReasonSheet = new CancelReasonSheet();
        // The sheet gets the id under the key "ID" in its arguments bundle and is attached to the
        // fragment's child fragment manager, tagged with the class simple name, so it belongs to
        // the list fragment rather than to the activity.
        cancelReasonSheet.setArguments(BundleKt.bundleOf(new Pair("ID", Integer.valueOf(id))));
        cancelReasonSheet.show(this.fragment.getChildFragmentManager(), CancelReasonSheet.class.getSimpleName());
        alertBuilder2.dismiss();
        return Unit.INSTANCE;
    }
}
