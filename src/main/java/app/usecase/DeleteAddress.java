/*
 * Wraps a single address id for one repository call. invoke requires a DeleteAddressParams and
 * passes its addressId with the Continuation to the repository, returning that call's result,
 * which is declared as BannerResponse.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.BannerResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class DeleteAddress extends AddressUseCaseCalls<DeleteAddress.DeleteAddressParams, BannerResponse> {
   public final Repository repository;

   public DeleteAddress(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      DeleteAddress.DeleteAddressParams var3 = (DeleteAddress.DeleteAddressParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.finishOrder(var3.addressId, var2);
      }
   }

   /**
    * An immutable holder: addressId is fixed at construction and has no range check, so a zero or
    * negative id reaches the repository exactly as given.
    */
   public static final class DeleteAddressParams {
      public final int addressId;

      public DeleteAddressParams(int var1) {
         super();
         this.addressId = var1;
      }
   }
}
