/*
 * Turns a status update into navigation or an error message for the bound RegionFragment. A
 * success flag together with status code 0 counts as success and starts either IntroActivity or
 * MainActivity, depending on the fragment's fromIntro flag. Anything else shows the
 * something_went_wrong string through the fragment's showMessage.
 */
package app.region;

import android.content.Context;
import android.content.Intent;

import com.quatetra.app.R;
import com.quatetra.app.domain.entities.StatusEntity;
import com.quatetra.app.mvvm.intro.IntroActivity;
import com.quatetra.app.mvvm.main.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StatusObserver extends FunctionReferenceImpl implements Function1 {
    public StatusObserver(final RegionFragment regionFragment) {
        super(1, regionFragment, RegionFragment.class, "onStatusUpdate", "onStatusUpdate(Lcom/quatetra/app/domain/entities/StatusEntity;)V", 0);
    }
    
    public Unit invoke(final Object o) {
        final StatusEntity statusEntity = (StatusEntity)o;
        Intrinsics.checkNotNullParameter(statusEntity, "p0");
        final RegionFragment regionFragment = (RegionFragment)super.receiver;
        final int modeDefault = RegionFragment.MODE_DEFAULT;
        regionFragment.getClass();
        // Both conditions must hold: success=true with statusCode 3, or success=false with code 0,
        // both take the error branch.
        if (statusEntity.success && statusEntity.statusCode == 0) {
            // fromIntro holds the last value from the submitting stream; if that stream never
            // emitted, the flag stays false and MainActivity is started.
            if (regionFragment.fromIntro) {
                // requireContext throws if the fragment is not attached, so navigation happens
                // only while the fragment has a host.
                final Context requireContext = regionFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intrinsics.checkNotNullParameter(requireContext, "context");
                regionFragment.startActivity(new Intent(requireContext, (Class)IntroActivity.class));
            }
            else {
                final Context requireContext2 = regionFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                Intrinsics.checkNotNullParameter(requireContext2, "context");
                regionFragment.startActivity(new Intent(requireContext2, (Class)MainActivity.class));
            }
        }
        else {
            final String string = regionFragment.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
            regionFragment.showMessage(string);
        }
        return Unit.INSTANCE;
    }
}
