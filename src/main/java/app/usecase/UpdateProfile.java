/*
 * Updates a user profile through the repository. invoke requires an UpdateProfileParams and
 * forwards userId, fullName, email, phone and avatarUrl with the Continuation to
 * repository.updateProfile.
 */
package app.usecase;

import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class UpdateProfile extends AddressUseCaseCalls<UpdateProfile.UpdateProfileParams, StatusEntity> {
   public final Repository repository;

   public UpdateProfile(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      UpdateProfile.UpdateProfileParams var3 = (UpdateProfile.UpdateProfileParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         // The repository takes the values in the order userId, fullName, email, phone, avatarUrl,
         // not the field declaration order. Four of them are Strings, so a misordered edit would
         // still compile.
         return this.repository.updateProfile(var3.userId, var3.fullName, var3.email, var3.phone, var3.avatarUrl, var2);
      }
   }

   /**
    * The fields are public, mutable and never validated. Strings left unset go to the repository
    * as null, and an unset userId goes as 0.
    */
   public static final class UpdateProfileParams {
      public String email;
      public String avatarUrl;
      public int userId;
      public String fullName;
      public String phone;
   }
}
