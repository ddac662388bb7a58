/*
 * Requests one page of items. invoke requires a GetPagedItemsParams and passes page, then
 * pageSize, with the Continuation to repository.getPagedItems, returning that result unchanged.
 */
package app.usecase;

import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class GetPagedItems extends AddressUseCaseCalls<GetPagedItems.GetPagedItemsParams, StatusEntity> {
   public final Repository repository;

   public GetPagedItems(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      GetPagedItems.GetPagedItemsParams var3 = (GetPagedItems.GetPagedItemsParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.getPagedItems(var3.page, var3.pageSize, var2);
      }
   }

   /**
    * Both fields are public, mutable and unvalidated, and no constructor sets them. An instance
    * left untouched therefore asks for page 0 with pageSize 0.
    */
   public static final class GetPagedItemsParams {
      public int page;
      public int pageSize;
   }
}
