/*
 * Looks up data by a token string. invoke requires a FindByTokenParams, passes its token and the
 * Continuation to repository.findByToken, and returns that result directly.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.CouponHistoryResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.domain.result.CouponHistoryResponse;

public final class FindByToken extends AddressUseCaseCalls<FindByToken.FindByTokenParams, CouponHistoryResponse> {
   public final Repository repository;

   public FindByToken(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      FindByToken.FindByTokenParams var3 = (FindByToken.FindByTokenParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.findByToken(var3.token, var2);
      }
   }

   public static final class FindByTokenParams {
      public final String token;

      /**
       * Unlike FindByIdentifierParams, this constructor does not check its argument, so a null
       * token is stored and passed through invoke to the repository.
       */
      public FindByTokenParams(String var1) {
         super();
         this.token = var1;
      }
   }
}
