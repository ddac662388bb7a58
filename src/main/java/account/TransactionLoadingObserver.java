/*
 * Switches the order-status area between its skeleton placeholder and its real content as a
 * loading flag changes. It is bound to the fragment as its receiver under the name
 * displayTransactionLoading.
 */
package account;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.faltenreich.skeletonlayout.Skeleton;

public final class TransactionLoadingObserver extends FunctionReferenceImpl implements Function1 {
    public TransactionLoadingObserver(AccountFragment accountFragment) {
        super(1, accountFragment, AccountFragment.class, "displayTransactionLoading", "displayTransactionLoading(Z)V", 0);
    }

    @Override
    public Object invoke(Object value) { return f(value); }
    public Object f(Object value) {
        boolean isLoading = ((Boolean) value);
        // orderStatusHelper is read at call time, so it must be set before the first loading value
        // arrives.
        Skeleton helper = ((AccountFragment) this.receiver).orderStatusHelper;
        if (isLoading) {
            if (helper != null) {
                helper.showSkeleton();
            } else {
                // A missing helper raises UninitializedPropertyAccessException naming skeleton, so
                // loading updates that arrive too early fail loudly.
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
        } else {
            if (helper != null) {
                // Restores the real views, whether or not the skeleton was ever shown.
                helper.showOriginal();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
