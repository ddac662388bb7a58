/*
 * Fetches one order by id. invoke casts its argument to GetOrderParams, throws
 * IllegalArgumentException when it is null, and forwards orderId and the Continuation to
 * repository.getOrder.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.ReviewResponse2;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class GetOrder extends AddressUseCaseCalls<GetOrder.GetOrderParams, ReviewResponse2> {
   public final Repository repository;

   public GetOrder(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      GetOrder.GetOrderParams var3 = (GetOrder.GetOrderParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.getOrder(var3.orderId, var2);
      }
   }

   /**
    * An immutable holder: orderId is final and set only in the constructor, with no range check on
    * the value.
    */
   public static final class GetOrderParams {
      public final int orderId;

      public GetOrderParams(int var1) {
         super();
         this.orderId = var1;
      }
   }
}
