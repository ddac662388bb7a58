/*
 * Fetches data for one category id. invoke casts its argument to GetCategoryParams, rejects null
 * with IllegalArgumentException, then forwards categoryId and the Continuation to
 * repository.getCategory.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.OrderListResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.domain.result.OrderListResponse;

public final class GetCategory extends AddressUseCaseCalls<GetCategory.GetCategoryParams, OrderListResponse> {
   public final Repository repository;

   public GetCategory(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      GetCategory.GetCategoryParams var3 = (GetCategory.GetCategoryParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.getCategory(var3.categoryId, var2);
      }
   }

   /**
    * categoryId is final and assigned once in the constructor. It carries no validation, so any
    * int, including 0 or a negative value, reaches the repository.
    */
   public static final class GetCategoryParams {
      public final int categoryId;

      public GetCategoryParams(int var1) {
         super();
         this.categoryId = var1;
      }
   }
}
