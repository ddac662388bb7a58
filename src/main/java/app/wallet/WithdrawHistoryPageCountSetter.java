/*
 * Copies each emitted number into the fragment's totalPages, the bound that
 * WithdrawHistoryScrollListener checks before loading another page. intValue drops any fractional
 * part.
 */
package app.wallet;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class WithdrawHistoryPageCountSetter extends Lambda implements Function1 {
    public final WithdrawHistoryFragment fragment;

    public WithdrawHistoryPageCountSetter(WithdrawHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        int total = ((Number) value).intValue();

        fragment.totalPages = total;

        return Unit.INSTANCE;
    }
}
