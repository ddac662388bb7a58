/*
 * Lists categories from the repository. invoke has nothing to unpack: it ignores its first
 * argument and returns repository.listCategories' result for the given Continuation.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.StatusResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ListCategories extends AddressUseCaseCalls<Void, StatusResponse> {
   public final Repository repository;

   public ListCategories(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      return this.repository.listCategories(var2);
   }
}
