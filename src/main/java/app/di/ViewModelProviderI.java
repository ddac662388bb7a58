/*
 * Builds a RecipeViewModel for Koin by resolving the DeleteOrder use case from the given scope and
 * handing it to the view model's constructor.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.nav.recipe.RecipeViewModel;
import app.usecase.DeleteOrder;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ViewModelProviderI extends Lambda implements Function2 {
   public static final ViewModelProviderI INSTANCE = new ViewModelProviderI();

   public ViewModelProviderI() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      // Null scope or parameters fail here first.
      Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // If the scope cannot provide a DeleteOrder, this throws and invoke returns nothing.
      Object useCase = scope.get(Reflection.getOrCreateKotlinClass(DeleteOrder.class), null, null);
      return new RecipeViewModel((DeleteOrder)useCase);
   }
}
