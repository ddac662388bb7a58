package grouptype;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import skeleton.SkeletonLoader;

/**
 * Bound to OrderGroupTypeFragment.onLoading: the group-type list shows its skeleton while loading.
 */
public final class LoadingObserver extends FunctionReferenceImpl implements Function1<Boolean, Unit> {
    public LoadingObserver(OrderGroupTypeFragment fragment) {
        super(1, fragment, OrderGroupTypeFragment.class, "onLoading", "onLoading(Z)V", 0);
    }

    @Override
    public Unit invoke(Boolean isLoading) {
        SkeletonLoader skeleton = ((OrderGroupTypeFragment) this.receiver).getGroupTypeBinding();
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
