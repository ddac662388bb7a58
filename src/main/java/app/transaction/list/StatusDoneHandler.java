/*
 * Bound function reference to the fragment's onStatusDone callback, handling the BaseResponse it
 * is given. Only a response with success set and code 0 shows the status-done toast and calls
 * refreshAll on the fragment; any other response is ignored without feedback.
 */
package app.transaction.list;

import android.content.Context;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.domain.result.BaseResponse;
import kotlin.jvm.functions.Function1;
import app.util.AppUtils;
import kotlin.Unit;

import com.quatetra.app.R;

public final class StatusDoneHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        return invoke((BaseResponse) value);
    }

    public StatusDoneHandler(TransactionListFragment transactionListFragment) {
        super(1, transactionListFragment, TransactionListFragment.class, "onStatusDone", "onStatusDone(Lcom/quatetra/app/domain/entities/StatusEntity;)V", 0);
    }

    public Unit invoke(BaseResponse baseResponse) {
        BaseResponse baseResponse2 = baseResponse;
        Intrinsics.checkNotNullParameter(baseResponse2, "p0");
        TransactionListFragment transactionListFragment = (TransactionListFragment) this.receiver;
        TransactionListFragment.Companion companion = TransactionListFragment.Companion;
        // Both checks must pass: a response with success true but code 5 leaves the screen
        // unchanged.
        if (baseResponse2.success && baseResponse2.code == 0) {
            // requireContext throws if the fragment is no longer attached, so this path assumes
            // the fragment is still added.
            Context requireContext = transactionListFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            String string = transactionListFragment.getString(R.string.transaction_status_done);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.transaction_status_done)");
            AppUtils.showToast(requireContext, string);
            transactionListFragment.refreshAll();
        }
        return Unit.INSTANCE;
    }
}
