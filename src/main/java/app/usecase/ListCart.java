/*
 * Lists the cart. invoke disregards its Void input and returns repository.listCart's result for
 * the supplied Continuation, so callers may pass null as the first argument.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.ServiceResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ListCart extends AddressUseCaseCalls<Void, ServiceResponse> {
   public final Repository repository;

   public ListCart(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      return this.repository.listCart(var2);
   }
}
