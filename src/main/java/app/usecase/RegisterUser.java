/*
 * Registers a user through a single repository call. A caller builds RegisterUserParams from five
 * strings and passes it to invoke, which unpacks them into repository.registerUser with the
 * Continuation. The repository is set once at construction and shared across invocations.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.GenericResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.domain.result.GenericResponse;

public final class RegisterUser extends AddressUseCaseCalls<RegisterUser.RegisterUserParams, GenericResponse> {
   public final Repository repository;

   public RegisterUser(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      RegisterUser.RegisterUserParams var3 = (RegisterUser.RegisterUserParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         // The repository receives name, email, phone, token and referral code in that order. This
         // matches the constructor's parameter order but not the field declaration order, so keep
         // the two aligned when editing, because all five are Strings and a swap would still
         // compile.
         return this.repository.registerUser(var3.userName, var3.userEmail, var3.userPhone, var3.authToken, var3.referralCode, var2);
      }
   }

   public static final class RegisterUserParams {
      public final String userName;
      public final String userEmail;
      public final String authToken;
      public final String referralCode;
      public final String userPhone;

      /**
       * Each of the five strings is null-checked, and a null throws NullPointerException naming
       * the short label before any field is set. The third argument becomes userPhone, even though
       * that field is declared last.
       */
      public RegisterUserParams(String var1, String var2, String var3, String var4, String var5) {
         super();
         Intrinsics.checkNotNullParameter(var1, "name");
         Intrinsics.checkNotNullParameter(var2, "email");
         Intrinsics.checkNotNullParameter(var3, "phone");
         Intrinsics.checkNotNullParameter(var4, "token");
         Intrinsics.checkNotNullParameter(var5, "ref");
         this.userName = var1;
         this.userEmail = var2;
         this.userPhone = var3;
         this.authToken = var4;
         this.referralCode = var5;
      }
   }
}
