/*
 * Shows the wallet balance. Each emitted number is truncated to an int, formatted by
 * AppUtils.formatRupiah and written into the nominalSaldo text view. A value is expected to arrive
 * only while the fragment's view exists.
 */
package app.wallet;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;
import kotlin.Unit;

import com.quatetra.app.R;

import kotlin.jvm.functions.Function1;

public final class WithdrawBalanceObserver extends Lambda implements Function1 {
    public final WithdrawHistoryFragment fragment;

    public WithdrawBalanceObserver(WithdrawHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        int saldo = ((Number) obj).intValue();

        View view = fragment.getView();

        TextView nominalSaldo = (view == null)
                ? null
                : view.findViewById(R.id.nominalSaldo);

        nominalSaldo.setText(AppUtils.formatRupiah(saldo));

        return Unit.INSTANCE;
    }
}
