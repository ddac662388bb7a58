/*
 * Loads banners from the repository. The Void input is never read, so invoke passes only the
 * Continuation to repository.getBanners and returns that call's result.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.ItemListResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class GetBanners extends AddressUseCaseCalls<Void, ItemListResponse> {
   public final Repository repository;

   public GetBanners(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      return this.repository.getBanners(var2);
   }
}
