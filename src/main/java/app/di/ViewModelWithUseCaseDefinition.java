/*
 * Builds an IngredientSearchViewModel for the container around a TagSearch use case resolved from
 * the receiving scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ingredient.search.IngredientSearchViewModel;

import app.usecase.TagSearch;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class ViewModelWithUseCaseDefinition extends Lambda implements Function2 {
   public static final ViewModelWithUseCaseDefinition INSTANCE = new ViewModelWithUseCaseDefinition();

   public ViewModelWithUseCaseDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope viewModel = (Scope)receiver;
      DefinitionParameters it = (DefinitionParameters)parameters;
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // TagSearch is looked up by its Kotlin class with no qualifier or parameters, so it needs a
      // default binding. A new view model is returned on every invoke, and the definition
      // parameters are never read.
      return new IngredientSearchViewModel((TagSearch)viewModel.get(Reflection.getOrCreateKotlinClass(TagSearch.class), null, null));
   }
}
