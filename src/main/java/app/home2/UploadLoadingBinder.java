/*
 * Bound to the fragment's onLoadingUpload, it shows the fragment's alertBuilder dialog while the
 * flag is true and dismisses it when the flag is false.
 */
package app.home2;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UploadLoadingBinder extends FunctionReferenceImpl implements Function1 {
    public UploadLoadingBinder(HomeFragment homeFragment) {
        super(1, homeFragment, HomeFragment.class, "onLoadingUpload", "onLoadingUpload(Z)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object bool) {
        boolean loading = ((Boolean) bool).booleanValue();
        HomeFragment homeFragment = (HomeFragment) this.receiver;
        // The dialog is read fresh on each call and skipped when null, so a call made before the
        // dialog is set does nothing.
        MaterialDialog alertBuilder = homeFragment.alertBuilder;
        if (loading) {
            if (alertBuilder != null) {
                alertBuilder.show();
            }
        } else if (alertBuilder != null) {
            alertBuilder.dismiss();
        }
        return Unit.INSTANCE;
    }
}
