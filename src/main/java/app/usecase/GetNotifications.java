/*
 * Loads notifications. invoke discards its first argument, whatever it is, and returns
 * repository.getNotifications' result for the Continuation it receives, so callers may pass null.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.MenuResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.domain.result.MenuResponse;

public final class GetNotifications extends AddressUseCaseCalls<Void, MenuResponse> {
   public final Repository repository;

   public GetNotifications(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      return this.repository.getNotifications(var2);
   }
}
