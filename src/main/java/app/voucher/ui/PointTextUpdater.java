/*
 * Writes each received number into the activity's txtPoint view with a " Point" suffix.
 */
package app.voucher.ui;

import android.widget.TextView;

import com.quatetra.app.mvvm.voucher.main.VoucherActivity;

import com.quatetra.app.R;

public final class PointTextUpdater extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final VoucherActivity activity;

    public PointTextUpdater(VoucherActivity voucherActivity) {
        super(1);
        this.activity = voucherActivity;
    }

    @Override
    public kotlin.Unit invoke(Object obj) {
        // Any Number is accepted and converted by intValue; for example, 120 shows as "120 Point".
        int intValue = ((Number) obj).intValue();
        ((TextView) activity.findViewById(R.id.txtPoint)).setText(intValue + " Point");
        return kotlin.Unit.INSTANCE;
    }
}
