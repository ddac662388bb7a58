package app.di;

import app.core.Intrinsics;
import app.core.Lambda;
import app.core.Reflection;
import app.nav.recipe.RecipeViewModel;
import app.usecase.DeleteOrder;
import functions.Function2;
import holder.DefinitionParameters;
import scope.Scope;

/**
 * Holds no state, so the shared INSTANCE can serve every call.
 */
public final class ViewModelProviderI extends Lambda implements Function2 {
   public static final ViewModelProviderI INSTANCE = new ViewModelProviderI();

   public ViewModelProviderI() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      Intrinsics.e(scope, "$this$viewModel");
      Intrinsics.e(parameters, "it");
      // A wrong type fails the cast with ClassCastException. A null passes the cast and reaches
      // RecipeViewModel unchanged. Each call builds a new view model.
      Object useCase = scope.b(Reflection.a(DeleteOrder.class), null, null);
      return new RecipeViewModel((DeleteOrder)useCase);
   }
}
