package app.usecase;

import app.pipeline.Repository;
import base.AddressUseCaseCalls;
import app.core.j_2;
import yd.d_2;

public final class ListCategories extends AddressUseCaseCalls {
   public final Repository repository;

   public ListCategories(Repository var1) {
      j_2.e(var1, "repository");
      super();
      this.repository = var1;
   }

   /**
    * The input argument is ignored; only the second argument reaches repository.listCategories.
    */
   @Override
   public Object invoke(Object var1, d_2 var2) {
      return this.repository.listCategories(var2);
   }
}
