/*
 * Loads the session user. invoke takes no usable input, since its first argument is ignored, and
 * returns repository.loadSessionUser's result for the Continuation it is given.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.NotificationResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class LoadSessionUser extends AddressUseCaseCalls<Void, NotificationResponse> {
   public final Repository repository;

   public LoadSessionUser(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      return this.repository.loadSessionUser(var2);
   }
}
