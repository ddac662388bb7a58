package app.di;

import functions.Function2;

import app.core.Intrinsics;
import app.core.Lambda;
import app.core.Reflection;

import app.ingredient.search.IngredientSearchViewModel;

import app.usecase.TagSearch;

import holder.VarargHolder;

import scope.Scope;

/**
 * Factory that builds an IngredientSearchViewModel from this scope. The single stateless INSTANCE
 * serves every call.
 */
public final class ViewModelWithUseCaseDefinition extends Lambda implements Function2 {
   public static final ViewModelWithUseCaseDefinition INSTANCE = new ViewModelWithUseCaseDefinition();

   public ViewModelWithUseCaseDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope viewModel = (Scope)receiver;
      VarargHolder it = (VarargHolder)parameters;
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // TagSearch is the only dependency. It is resolved by class, with no qualifier or
      // parameters.
      return new IngredientSearchViewModel((TagSearch)viewModel.get(Reflection.getOrCreateKotlinClass(TagSearch.class), null, null));
   }
}
