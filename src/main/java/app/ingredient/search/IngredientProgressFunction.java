/*
 * Function reference to the sheet's onProgress, used as the observer of the loading LiveData: true
 * shows the skeleton over the ingredient list and false hides it.
 */
package app.ingredient.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import skeleton.SkeletonLoader;

public final class IngredientProgressFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        boolean p1 = ((Boolean) obj).booleanValue();
        // The skeleton is read on each call, so onViewCreated must assign it before the first
        // loading value; while it is still null, either branch throws an uninitialized-property
        // error.
        SkeletonLoader skeletonLoader = ((IngredientInsertSheet) this.receiver).skeleton;
        if (p1) {
            if (skeletonLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
            skeletonLoader.showSkeleton();
        } else {
            if (skeletonLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                throw null;
            }
            skeletonLoader.hideSkeleton();
        }
        return Unit.INSTANCE;
    }

    public IngredientProgressFunction(IngredientInsertSheet receiver) {
        super(1, receiver, IngredientInsertSheet.class, "onProgress", "onProgress(Z)V", 0);
    }
}
