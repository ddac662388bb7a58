/*
 * Kotlin function reference that lets a Boolean loading observer switch the payment sheet between
 * its skeleton placeholder and the real content. invoke unboxes the value, and onIsLoading fetches
 * the sheet's skeleton on each call, showing the placeholder for true and the original views for
 * false.
 */
package app.ui.payment;

import com.faltenreich.skeletonlayout.Skeleton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SkeletonLoadingHandler extends FunctionReferenceImpl implements Function1 {

    public SkeletonLoadingHandler(PaymentBottomSheet sheet) {
        super(1, sheet, PaymentBottomSheet.class, "onIsLoading", "onIsLoading(Z)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        this.onIsLoading((Boolean) p1);
        return Unit.INSTANCE;
    }

    public final void onIsLoading(boolean isLoading) {
        Skeleton skeleton = ((PaymentBottomSheet) this.receiver).getSkeletonLoader();
        if (isLoading) {
            skeleton.showSkeleton();
        } else {
            skeleton.showOriginal();
        }
    }
}
