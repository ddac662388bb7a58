/*
 * Fetches one address by id. invoke requires a GetAddressParams, throws IllegalArgumentException
 * for null, and passes addressId with the Continuation to repository.getAddress, returning its
 * result.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.ProfileResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.domain.result.ProfileResponse;

public final class GetAddress extends AddressUseCaseCalls<GetAddress.GetAddressParams, ProfileResponse> {
   public final Repository repository;

   public GetAddress(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      GetAddress.GetAddressParams var3 = (GetAddress.GetAddressParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.getAddress(var3.addressId, var2);
      }
   }

   /**
    * An immutable holder whose final addressId is set at construction. No range check is made, so
    * zero or negative ids are sent as given.
    */
   public static final class GetAddressParams {
      public final int addressId;

      public GetAddressParams(int var1) {
         super();
         this.addressId = var1;
      }
   }
}
