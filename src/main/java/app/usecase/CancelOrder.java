/*
 * Sends an order cancellation to the repository. invoke requires a CancelOrderParams and passes
 * only its orderId, plus the caller's Continuation, to repository.cancelOrder, returning that
 * result as is.
 */
package app.usecase;

import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class CancelOrder extends AddressUseCaseCalls<CancelOrder.CancelOrderParams, StatusEntity> {
   public final Repository repository;

   public CancelOrder(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      CancelOrder.CancelOrderParams var3 = (CancelOrder.CancelOrderParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.cancelOrder(var3.orderId, var2);
      }
   }

   public static final class CancelOrderParams {
      /**
       * This field is public and mutable, with no constructor to set it, so an instance whose
       * orderId was never assigned sends 0.
       */
      public int orderId;
   }
}
