package app.usecase;

import app.pipeline.Repository;
import base.AddressUseCaseCalls;
import app.core.j_2;
import yd.d_2;

/**
 * Takes no parameters: invoke ignores its first argument and returns repository.getRewardPoints
 * directly.
 */
public final class GetRewardPoints extends AddressUseCaseCalls {
   public final Repository repository;

   public GetRewardPoints(Repository var1) {
      j_2.e(var1, "repository");
      super();
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, d_2 var2) {
      return this.repository.getRewardPoints(var2);
   }
}
