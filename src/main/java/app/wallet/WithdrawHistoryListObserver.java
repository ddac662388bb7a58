/*
 * Appends each emitted page of history items to the fragment's adapter through addItems, so
 * earlier pages stay in place. The list empties only when onResume or pull-to-refresh clears it
 * before page 1 is reloaded.
 */
package app.wallet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class WithdrawHistoryListObserver extends Lambda implements Function1 {
    public final WithdrawHistoryFragment fragment;

    public WithdrawHistoryListObserver(WithdrawHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        List<?> list = (List<?>) value;

        Intrinsics.checkNotNullParameter(list, "it");

        fragment.adapter.addItems(list);

        return Unit.INSTANCE;
    }
}
