/*
 * Removes one item by id. invoke casts its argument to RemoveItemParams, throws
 * IllegalArgumentException for null, and passes itemId with the Continuation to
 * repository.removeItem, returning that result.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.ReviewResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.domain.result.ReviewResponse;

public final class RemoveItem extends AddressUseCaseCalls<RemoveItem.RemoveItemParams, ReviewResponse> {
   public final Repository repository;

   public RemoveItem(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      RemoveItem.RemoveItemParams var3 = (RemoveItem.RemoveItemParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.removeItem(var3.itemId, var2);
      }
   }

   /**
    * An immutable holder: itemId is final and set only in the constructor. No validation is done,
    * so 0 or a negative id is sent as given.
    */
   public static final class RemoveItemParams {
      public final int itemId;

      public RemoveItemParams(int var1) {
         super();
         this.itemId = var1;
      }
   }
}
