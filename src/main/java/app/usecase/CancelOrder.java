package app.usecase;

import app.pipeline.Repository;
import base.AddressUseCaseCalls;
import app.core.j_2;
import yd.d_2;

public final class CancelOrder extends AddressUseCaseCalls {
   public final Repository repository;

   public CancelOrder(Repository var1) {
      j_2.e(var1, "repository");
      super();
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, d_2 var2) {
      // A wrong parameter type fails with ClassCastException, and null fails next, before the
      // repository call.
      CancelOrder.CancelOrderParams var3 = (CancelOrder.CancelOrderParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.cancelOrder(var3.orderId, var2);
      }
   }

   public static final class CancelOrderParams {
      /**
       * There is no constructor, so if this is never set it stays 0 and 0 is forwarded.
       */
      public int orderId;
   }
}
