package app.di;

import app.core.Intrinsics;
import app.core.Lambda;
import app.core.Reflection;
import app.detail.cart.CartBadgeViewModel;
import app.pipeline.Repository;
import functions.Function2;
import holder.DefinitionParameters;
import scope.Scope;

/**
 * Holds no state, so the shared INSTANCE can serve every call.
 */
public final class ViewModelProviderD extends Lambda implements Function2 {
   public static final ViewModelProviderD INSTANCE = new ViewModelProviderD();

   public ViewModelProviderD() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      Intrinsics.e(scope, "$this$viewModel");
      Intrinsics.e(parameters, "it");
      // A wrong type fails the cast with ClassCastException. A null passes the cast and reaches
      // CartBadgeViewModel unchanged. Each call builds a new view model.
      Object repository = scope.b(Reflection.a(Repository.class), null, null);
      return new CartBadgeViewModel((Repository)repository);
   }
}
