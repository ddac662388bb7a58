package app.di;

import functions.Function2;

import app.core.Intrinsics;
import app.core.Lambda;

import app.recipe.insert.RecipeItemsViewModel;

import holder.VarargHolder;

import scope.Scope;

/**
 * Factory for RecipeItemsViewModel, which takes no dependencies. The scope and parameters are only
 * null-checked, never used.
 */
public final class EmptyProviderDefinition extends Lambda implements Function2 {
   public static final EmptyProviderDefinition INSTANCE = new EmptyProviderDefinition();

   public EmptyProviderDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope viewModel = (Scope)receiver;
      VarargHolder it = (VarargHolder)parameters;
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      return new RecipeItemsViewModel();
   }
}
