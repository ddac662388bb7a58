/*
 * Sets the quantity of one product. invoke requires a SetItemQuantityParams and forwards
 * productId, then quantity, with the Continuation to repository.setItemQuantity, returning that
 * result unchanged.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.PagedRecipeResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class SetItemQuantity extends AddressUseCaseCalls<SetItemQuantity.SetItemQuantityParams, PagedRecipeResponse> {
   public final Repository repository;

   public SetItemQuantity(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      SetItemQuantity.SetItemQuantityParams var3 = (SetItemQuantity.SetItemQuantityParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.setItemQuantity(var3.productId, var3.quantity, var2);
      }
   }

   /**
    * Both values are final and fixed in the constructor, where the first argument is the productId
    * and the second the quantity. Neither is range-checked, so a quantity of 0 or below reaches
    * the repository.
    */
   public static final class SetItemQuantityParams {
      public final int productId;
      public final int quantity;

      public SetItemQuantityParams(int var1, int var2) {
         super();
         this.productId = var1;
         this.quantity = var2;
      }
   }
}
