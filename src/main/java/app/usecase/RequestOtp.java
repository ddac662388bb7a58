/*
 * Requests a one-time code through the repository. RequestOtpParams holds email, phone and
 * referral code. invoke forwards them in that order with the Continuation to repository.requestOtp
 * and returns the result unchanged.
 */
package app.usecase;

import app.domain.result.ParamChecks;
import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class RequestOtp extends AddressUseCaseCalls<RequestOtp.RequestOtpParams, StatusEntity> {
   public final Repository repository;

   public RequestOtp(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      RequestOtp.RequestOtpParams var3 = (RequestOtp.RequestOtpParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.requestOtp(var3.email, var3.phone, var3.referralCode, var2);
      }
   }

   public static final class RequestOtpParams {
      public final String email;
      public final String referralCode;
      public final String phone;

      /**
       * Arguments arrive as email, phone, ref and are stored under the matching fields, even
       * though referralCode is declared before phone. ParamChecks.checkAll runs on all three
       * strings with their labels before any assignment, so a failing check leaves no fields set.
       */
      public RequestOtpParams(String var1, String var2, String var3) {
         super();
         ParamChecks.checkAll(var1, "email", var2, "phone", var3, "ref");
         this.email = var1;
         this.phone = var2;
         this.referralCode = var3;
      }
   }
}
