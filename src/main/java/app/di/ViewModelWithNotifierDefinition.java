/*
 * Creates a RecipeSearchViewModel for the container, resolving a ChangeName use case from the
 * receiving scope as its only constructor argument.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.recipesearch.RecipeSearchViewModel;

import app.usecase.ChangeName;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class ViewModelWithNotifierDefinition extends Lambda implements Function2 {
   public static final ViewModelWithNotifierDefinition INSTANCE = new ViewModelWithNotifierDefinition();

   public ViewModelWithNotifierDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope viewModel = (Scope)receiver;
      DefinitionParameters it = (DefinitionParameters)parameters;
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // The lookup is by type with no qualifier, so ChangeName needs a default binding. Definition
      // parameters supplied by the requester are null-checked and then ignored.
      return new RecipeSearchViewModel((ChangeName)viewModel.get(Reflection.getOrCreateKotlinClass(ChangeName.class), null, null));
   }
}
