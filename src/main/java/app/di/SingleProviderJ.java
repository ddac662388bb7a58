/*
 * Supplies GetInvoice to Koin: invoke resolves a Repository from the given scope and constructs
 * GetInvoice with it, returning the result as Object.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.pipeline.Repository;
import app.usecase.GetInvoice;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SingleProviderJ extends Lambda implements Function2 {
   /**
    * One stateless instance is reused for every resolution.
    */
   public static final SingleProviderJ INSTANCE = new SingleProviderJ();

   public SingleProviderJ() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // A failed lookup throws out of invoke, and no GetInvoice is created.
      Object repository = scope.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null);
      return new GetInvoice((Repository)repository);
   }
}
