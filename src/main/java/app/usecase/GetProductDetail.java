/*
 * Fetches detail for one product. invoke requires a GetProductDetailParams, rejects null with
 * IllegalArgumentException, and passes productId with the Continuation to
 * repository.getProductDetail, returning its result.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.ShoppingListResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.domain.result.ShoppingListResponse;

public final class GetProductDetail extends AddressUseCaseCalls<GetProductDetail.GetProductDetailParams, ShoppingListResponse> {
   public final Repository repository;

   public GetProductDetail(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      GetProductDetail.GetProductDetailParams var3 = (GetProductDetail.GetProductDetailParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.getProductDetail(var3.productId, var2);
      }
   }

   /**
    * productId is final and assigned only here, so an instance always keeps the id it was built
    * with. No range check is made on it.
    */
   public static final class GetProductDetailParams {
      public final int productId;

      public GetProductDetailParams(int var1) {
         super();
         this.productId = var1;
      }
   }
}
