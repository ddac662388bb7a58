/*
 * Fetches settings from the repository. GetSettingsParams has no fields and serves only as a
 * required non-null argument to invoke.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.EmptyDataResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.domain.result.EmptyDataResponse;

public final class GetSettings extends AddressUseCaseCalls<GetSettings.GetSettingsParams, EmptyDataResponse> {
   public final Repository repository;

   public GetSettings(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      GetSettings.GetSettingsParams var3 = (GetSettings.GetSettingsParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         // Nothing is read from the params object; the repository receives null as its first
         // argument no matter which instance was passed.
         return this.repository.getSettings(null, var2);
      }
   }

   public static final class GetSettingsParams {
   }
}
