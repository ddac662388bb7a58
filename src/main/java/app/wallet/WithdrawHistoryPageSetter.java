/*
 * Copies each emitted number into the fragment's currentPage. The scroll listener compares it with
 * totalPages and requestedPage before asking for currentPage + 1.
 */
package app.wallet;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class WithdrawHistoryPageSetter extends Lambda implements Function1 {
    public final WithdrawHistoryFragment fragment;

    public WithdrawHistoryPageSetter(WithdrawHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        int page = ((Number) value).intValue();

        fragment.currentPage = page;

        return Unit.INSTANCE;
    }
}
