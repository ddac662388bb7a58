/*
 * Retrieves cart items. invoke ignores whatever is passed as its first argument and returns
 * repository.getCartItems' result for the given Continuation, so null input is harmless here.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.SearchResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class GetCartItems extends AddressUseCaseCalls<Void, SearchResponse> {
   public final Repository repository;

   public GetCartItems(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      return this.repository.getCartItems(var2);
   }
}
