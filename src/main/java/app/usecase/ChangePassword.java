/*
 * Forwards a password change to the repository. invoke takes a ChangePasswordParams and passes
 * userId, oldPassword and newPassword, in that order, with the Continuation to
 * repository.changePassword.
 */
package app.usecase;

import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ChangePassword extends AddressUseCaseCalls<ChangePassword.ChangePasswordParams, StatusEntity> {
   public final Repository repository;

   public ChangePassword(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      ChangePassword.ChangePasswordParams var3 = (ChangePassword.ChangePasswordParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.changePassword(var3.userId, var3.oldPassword, var3.newPassword, var2);
      }
   }

   /**
    * Every field is public, mutable and unchecked, so an unset password reaches the repository as
    * null and an unset userId as 0.
    */
   public static final class ChangePasswordParams {
      public int userId;
      public String oldPassword;
      public String newPassword;
   }
}
