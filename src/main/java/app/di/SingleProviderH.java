/*
 * Creates a RecipeSave for Koin; invoke checks its arguments, fetches the Repository from the
 * Scope it receives and returns the new object typed as Object.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.pipeline.Repository;
import app.usecase.RecipeSave;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SingleProviderH extends Lambda implements Function2 {
   /**
    * Stateless and shared: one instance answers every call.
    */
   public static final SingleProviderH INSTANCE = new SingleProviderH();

   public SingleProviderH() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Resolved by class alone, with null qualifier and null parameters; a failure here throws
      // before construction.
      Object repository = scope.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null);
      return new RecipeSave((Repository)repository);
   }
}
