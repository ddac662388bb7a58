/*
 * Switches the fragment's skeleton loader between its placeholder and the real content each time a
 * loading flag arrives. A true value shows the skeleton and false shows the original views.
 */
package grouptype;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import skeleton.SkeletonLoader;

/**
 * The group-type list shows its skeleton while the types load.
 */
public final class LoadingObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final OrderGroupTypeFragment fragment;

    public LoadingObserver(OrderGroupTypeFragment fragment) {
        // The argument to Lambda is the arity, one parameter to match Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean isLoading) {
        // When getGroupTypeBinding returns null the flag is ignored. The Boolean is unboxed below,
        // so isLoading must not be null.
        SkeletonLoader skeleton = this.fragment.getGroupTypeBinding();
        if (skeleton != null) {
            if (isLoading) {
                skeleton.showSkeleton();
            } else {
                skeleton.showOriginal();
            }
        }
        return Unit.INSTANCE;
    }
}
