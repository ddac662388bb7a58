package app.di;

import app.core.Intrinsics;
import app.core.Lambda;
import app.core.Reflection;
import app.pipeline.Repository;
import app.usecase.ItemByIndexUseCase;
import functions.Function2;
import holder.DefinitionParameters;
import scope.Scope;

/**
 * Holds no state, so the shared INSTANCE can serve every call.
 */
public final class SingleProviderO extends Lambda implements Function2 {
   public static final SingleProviderO INSTANCE = new SingleProviderO();

   public SingleProviderO() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      Intrinsics.e(scope, "$this$single");
      Intrinsics.e(parameters, "it");
      // A non-Repository result fails the cast with ClassCastException. A null passes the cast and
      // reaches ItemByIndexUseCase as null.
      Object repository = scope.b(Reflection.a(Repository.class), null, null);
      return new ItemByIndexUseCase((Repository)repository);
   }
}
