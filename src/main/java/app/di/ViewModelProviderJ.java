package app.di;

import app.core.Intrinsics;
import app.core.Lambda;
import app.core.Reflection;
import app.usecase.ToggleFavorite;
import recipe.me.view.MyRecipeViewModel;
import functions.Function2;
import holder.DefinitionParameters;
import scope.Scope;

/**
 * Holds no state, so the shared INSTANCE can serve every call.
 */
public final class ViewModelProviderJ extends Lambda implements Function2 {
   public static final ViewModelProviderJ INSTANCE = new ViewModelProviderJ();

   public ViewModelProviderJ() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      Intrinsics.e(scope, "$this$viewModel");
      Intrinsics.e(parameters, "it");
      // A wrong type fails the cast with ClassCastException. A null passes the cast and reaches
      // MyRecipeViewModel unchanged. Each call builds a new view model.
      Object useCase = scope.b(Reflection.a(ToggleFavorite.class), null, null);
      return new MyRecipeViewModel((ToggleFavorite)useCase);
   }
}
