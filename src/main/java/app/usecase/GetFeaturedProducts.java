/*
 * Retrieves featured products from the repository. invoke has no parameters to read: its Void
 * argument is ignored, and it returns repository.getFeaturedProducts' result for the supplied
 * Continuation.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.SectionResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class GetFeaturedProducts extends AddressUseCaseCalls<Void, SectionResponse> {
   public final Repository repository;

   public GetFeaturedProducts(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      return this.repository.getFeaturedProducts(var2);
   }
}
