package app.usecase;

import app.pipeline.Repository;
import base.AddressUseCaseCalls;
import app.core.j_2;
import yd.d_2;

public final class RegisterUser extends AddressUseCaseCalls {
   public final Repository repository;

   public RegisterUser(Repository var1) {
      j_2.e(var1, "repository");
      super();
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, d_2 var2) {
      RegisterUser.RegisterUserParams var3 = (RegisterUser.RegisterUserParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         // The order is name, email, phone, token, referral: it matches the constructor, not the
         // field declarations. All five are strings, so a swap still compiles.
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
       * Each of the five strings goes through j_2.e with its own label before super() runs.
       */
      public RegisterUserParams(String var1, String var2, String var3, String var4, String var5) {
         j_2.e(var1, "name");
         j_2.e(var2, "email");
         j_2.e(var3, "phone");
         j_2.e(var4, "token");
         j_2.e(var5, "ref");
         super();
         this.userName = var1;
         this.userEmail = var2;
         this.userPhone = var3;
         this.authToken = var4;
         this.referralCode = var5;
      }
   }
}
