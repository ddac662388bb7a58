/*
 * Loads the wallet through the repository. invoke never reads its first argument; it passes only
 * the Continuation to repository.getWallet and returns that result.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.CouponResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class GetWallet extends AddressUseCaseCalls<Void, CouponResponse> {
   public final Repository repository;

   public GetWallet(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      return this.repository.getWallet(var2);
   }
}
