/*
 * Clears history through the repository. The parameter type is Void and invoke never reads its
 * first argument; it returns repository.clearHistory's result for the supplied Continuation.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.ErrorResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ClearHistory extends AddressUseCaseCalls<Void, ErrorResponse> {
   public final Repository repository;

   public ClearHistory(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      return this.repository.clearHistory(var2);
   }
}
