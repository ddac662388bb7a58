/*
 * Binds FindVillageSheet's onIsLoading to a one-argument function: true shows the sheet's skeleton
 * loader and false hides it.
 */
package address2;

import skeleton.SkeletonLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver2 extends FunctionReferenceImpl implements Function1 {
   public LoadingObserver2(FindVillageSheet owner) {
      super(1, owner, FindVillageSheet.class, "onIsLoading", "onIsLoading(Z)V", 0);
   }

   @Override
   public Object invoke(Object isLoading) {
      this.invoke((Boolean)isLoading);
      return Unit.INSTANCE;
   }

   public final void invoke(Boolean isLoading) {
      FindVillageSheet owner = (FindVillageSheet)this.receiver;
      SkeletonLoader skeleton = owner.skeleton;
      // The skeleton property is set late; reading it before it is assigned throws
      // UninitializedPropertyAccessException naming "skeleton", so the throw null after it is
      // never reached.
      if (skeleton == null) {
         Intrinsics.throwUninitializedPropertyAccessException("skeleton");
         throw null;
      }

      if (isLoading) {
         skeleton.show();
      } else {
         skeleton.hide();
      }

   }
}
