/*
 * Updates an order entry through the repository. invoke requires an UpdateOrderStatusParams and
 * passes cartId, note and quantity with the Continuation to repository.updateOrderStatus.
 */
package app.usecase;

import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class UpdateOrderStatus extends AddressUseCaseCalls<UpdateOrderStatus.UpdateOrderStatusParams, StatusEntity> {
   public final Repository repository;

   public UpdateOrderStatus(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      UpdateOrderStatus.UpdateOrderStatusParams var3 = (UpdateOrderStatus.UpdateOrderStatusParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         // The repository's argument order is cartId, note, quantity, which differs from the field
         // declaration order.
         return this.repository.updateOrderStatus(var3.cartId, var3.note, var3.quantity, var2);
      }
   }

   /**
    * Every field is public, mutable and unchecked, with no constructor. An untouched instance
    * sends cartId 0, quantity 0 and a null note.
    */
   public static final class UpdateOrderStatusParams {
      public int quantity;
      public int cartId;
      public String note;
   }
}
