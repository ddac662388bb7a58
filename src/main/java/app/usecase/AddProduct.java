/*
 * Turns a product-creation request into one repository call. A caller builds an AddProductParams
 * and passes it to invoke along with a coroutine Continuation. invoke unpacks the six values into
 * repository.addProduct and returns whatever that call returns. The repository is set once in the
 * constructor and shared by every invocation.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.PagedRecipeResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.domain.result.PagedRecipeResponse;

public final class AddProduct extends AddressUseCaseCalls<AddProduct.AddProductParams, PagedRecipeResponse> {
   public final Repository repository;

   public AddProduct(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      AddProduct.AddProductParams var3 = (AddProduct.AddProductParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.addProduct(var3.name, var3.created, var3.price, var3.stock, var3.range, var3.category, var2);
      }
   }

   public static final class AddProductParams {
      public final int stock;
      public final String category;
      public final String created;
      public final String name;
      public final String price;
      public final String range;

      /**
       * name is the one argument left unchecked and may be null. A null created, price, range or
       * category throws NullPointerException before any field is assigned.
       */
      public AddProductParams(String var1, String var2, String var3, int var4, String var5, String var6) {
         super();
         Intrinsics.checkNotNullParameter(var2, "created");
         Intrinsics.checkNotNullParameter(var3, "price");
         Intrinsics.checkNotNullParameter(var5, "range");
         Intrinsics.checkNotNullParameter(var6, "category");
         this.name = var1;
         this.created = var2;
         this.price = var3;
         this.stock = var4;
         this.range = var5;
         this.category = var6;
      }
   }
}
