/*
 * Removes a product through the repository. invoke casts its argument to DeleteProductParams,
 * rejects null with IllegalArgumentException and forwards productId with the Continuation to
 * repository.deleteProduct.
 */
package app.usecase;

import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class DeleteProduct extends AddressUseCaseCalls<DeleteProduct.DeleteProductParams, StatusEntity> {
   public final Repository repository;

   public DeleteProduct(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      DeleteProduct.DeleteProductParams var3 = (DeleteProduct.DeleteProductParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.deleteProduct(var3.productId, var2);
      }
   }

   public static final class DeleteProductParams {
      /**
       * This field is a mutable public field with no constructor, so it defaults to 0 until a
       * caller assigns it.
       */
      public int productId;
   }
}
