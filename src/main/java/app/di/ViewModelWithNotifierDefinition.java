package app.di;

import functions.Function2;

import app.core.Intrinsics;
import app.core.Lambda;
import app.core.Reflection;

import app.recipesearch.RecipeSearchViewModel;

import app.usecase.ChangeName;

import holder.VarargHolder;

import scope.Scope;

/**
 * Factory that builds a RecipeSearchViewModel from this scope. The single stateless INSTANCE
 * serves every call.
 */
public final class ViewModelWithNotifierDefinition extends Lambda implements Function2 {
   public static final ViewModelWithNotifierDefinition INSTANCE = new ViewModelWithNotifierDefinition();

   public ViewModelWithNotifierDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope viewModel = (Scope)receiver;
      VarargHolder it = (VarargHolder)parameters;
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // ChangeName is the only dependency. It is resolved by class, with no qualifier or
      // parameters.
      return new RecipeSearchViewModel((ChangeName)viewModel.get(Reflection.getOrCreateKotlinClass(ChangeName.class), null, null));
   }
}
