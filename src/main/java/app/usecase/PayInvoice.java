/*
 * Pays an invoice through the repository. invoke requires a PayInvoiceParams and forwards
 * invoiceId, then amount, with the Continuation to repository.payInvoice.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.PagedRecipeResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.domain.result.PagedRecipeResponse;

public final class PayInvoice extends AddressUseCaseCalls<PayInvoice.PayInvoiceParams, PagedRecipeResponse> {
   public final Repository repository;

   public PayInvoice(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      PayInvoice.PayInvoiceParams var3 = (PayInvoice.PayInvoiceParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.payInvoice(var3.invoiceId, var3.amount, var2);
      }
   }

   /**
    * Both ints are public and mutable with no constructor or checks. An instance never assigned
    * sends invoice 0 and amount 0, and negative amounts pass through unchanged.
    */
   public static final class PayInvoiceParams {
      public int invoiceId;
      public int amount;
   }
}
