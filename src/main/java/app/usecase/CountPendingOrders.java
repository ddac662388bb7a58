/*
 * Requests the pending-order count from the repository. invoke disregards its Void argument, hands
 * only the Continuation to repository.countPendingOrders and returns that call's result directly.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.ListResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class CountPendingOrders extends AddressUseCaseCalls<Void, ListResponse> {
   public final Repository repository;

   public CountPendingOrders(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      return this.repository.countPendingOrders(var2);
   }
}
