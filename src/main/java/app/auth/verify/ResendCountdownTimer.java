/*
 * Counts down 60 seconds in 1-second ticks for an OtpFragment, writing the remaining time as mm:ss
 * into the txtTimer view and calling setResendVisible(false) when the time runs out.
 */
package app.auth.verify;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.quatetra.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class ResendCountdownTimer extends CountDownTimer {
    public final OtpFragment host;

    public ResendCountdownTimer(OtpFragment host) {
        super(60000, 1000);
        this.host = host;
    }

    @SuppressLint(value={"SetTextI18n"})
    @Override
    public void onTick(long ms) {
        View view = this.host.getView();
        // When the fragment has no view, view2 is null and the cast and setText below throw.
        View view2 = view == null ? null : view.findViewById(R.id.txtTimer);
        Object[] objs = new Object[2];
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // These are the minutes left over after whole hours, and below are the seconds left over
        // after whole minutes. For 60000 ms that gives 1 and 0, shown as 01:00; for 59000 ms it
        // gives 0 and 59, shown as 00:59.
        objs[0] = unit.toMinutes(ms) - TimeUnit.HOURS.toMinutes(unit.toHours(ms));
        objs[1] = unit.toSeconds(ms) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(ms));
        String pattern = "%02d:%02d";
        String format = String.format(pattern, Arrays.copyOf(objs, 2));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        ((TextView)view2).setText((CharSequence)format);
    }

    @Override
    public void onFinish() {
        OtpFragment other = this.host;
        int id = OtpFragment.DEFAULT_FLAG;
        other.setResendVisible(false);
    }
}
