/*
 * Lists orders. The first argument to invoke is never read, and the Continuation alone is handed
 * to repository.listOrders, whose result is returned directly.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.GenericResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ListOrders extends AddressUseCaseCalls<Void, GenericResponse> {
   public final Repository repository;

   public ListOrders(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      return this.repository.listOrders(var2);
   }
}
