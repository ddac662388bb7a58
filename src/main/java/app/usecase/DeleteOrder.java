/*
 * Deletes an order through the repository. invoke requires a DeleteOrderParams, sends only its
 * orderId with the Continuation to repository.deleteOrder and returns the result unchanged.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.CityListResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class DeleteOrder extends AddressUseCaseCalls<DeleteOrder.DeleteOrderParams, CityListResponse> {
   public final Repository repository;

   public DeleteOrder(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      DeleteOrder.DeleteOrderParams var3 = (DeleteOrder.DeleteOrderParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.deleteOrder(var3.orderId, var2);
      }
   }

   public static final class DeleteOrderParams {
      /**
       * This field is public and mutable, and no constructor sets it, so a caller that never
       * assigns it sends an orderId of 0.
       */
      public int orderId;
   }
}
