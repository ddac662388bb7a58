/*
 * Submits a transfer request to the repository. CreateTransferParams carries an int amount and
 * three strings. invoke forwards amount, bankName, accountNumber and accountName, in that order,
 * with the Continuation to repository.createTransfer.
 */
package app.usecase;

import app.domain.result.ParamChecks;
import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class CreateTransfer extends AddressUseCaseCalls<CreateTransfer.CreateTransferParams, StatusEntity> {
   public final Repository repository;

   public CreateTransfer(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      CreateTransfer.CreateTransferParams var3 = (CreateTransfer.CreateTransferParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.createTransfer(var3.amount, var3.bankName, var3.accountNumber, var3.accountName, var2);
      }
   }

   public static final class CreateTransferParams {
      public final int amount;
      public final String bankName;
      public final String accountName;
      public final String accountNumber;

      /**
       * The second and third strings go to accountNumber and accountName respectively, an order
       * that differs from the field declarations. ParamChecks.checkAll runs over all three
       * strings, each paired with its label, before any field is assigned. amount has no range
       * check here, so zero or negative values pass through.
       */
      public CreateTransferParams(int var1, String var2, String var3, String var4) {
         super();
         ParamChecks.checkAll(var2, "bank", var3, "rek", var4, "an");
         this.amount = var1;
         this.bankName = var2;
         this.accountNumber = var3;
         this.accountName = var4;
      }
   }
}
