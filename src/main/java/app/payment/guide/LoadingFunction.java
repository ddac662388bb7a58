/*
 * Turns the fragment's loading flag into a one-argument function for a LiveData observer. True
 * swaps the fragment's content for its skeleton placeholder, and false restores the real views.
 */
package app.payment.guide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import skeleton.SkeletonLoader;

public final class LoadingFunction extends FunctionReferenceImpl implements Function1 {
   public LoadingFunction(PaymentGuideFragment fragment) {
      super(1, fragment, PaymentGuideFragment.class, "displayLoading", "displayLoading(Z)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.invoke(((Boolean) value).booleanValue());
      return Unit.INSTANCE;
   }

   public final void invoke(boolean loading) {
      SkeletonLoader view = ((PaymentGuideFragment) this.receiver).loadingView;
      SkeletonLoader skeleton = view;
      // loadingView is only assigned in onViewCreated, so a value delivered before then throws the
      // uninitialized-property exception instead of being ignored.
      if (view == null) {
         String propertyName = "skeleton";
         Intrinsics.throwUninitializedPropertyAccessException(propertyName);
         throw null;
      } else {
         if (loading) {
            skeleton.showSkeleton();
         } else {
            skeleton.showOriginal();
         }
      }
   }
}
