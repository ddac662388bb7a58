/*
 * Fetches an invoice by number. invoke requires a GetInvoiceParams, forwards its invoiceId with
 * the Continuation to repository.getInvoice, and returns the result unchanged.
 */
package app.usecase;

import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class GetInvoice extends AddressUseCaseCalls<GetInvoice.GetInvoiceParams, StatusEntity> {
   public final Repository repository;

   public GetInvoice(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      GetInvoice.GetInvoiceParams var3 = (GetInvoice.GetInvoiceParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.getInvoice(var3.invoiceId, var2);
      }
   }

   public static final class GetInvoiceParams {
      /**
       * This field is public and mutable, with no constructor to set it, so an instance left
       * unassigned requests invoice 0.
       */
      public int invoiceId;
   }
}
