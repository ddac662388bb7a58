/*
 * Creates a RecipeItemsViewModel for the container. It takes nothing from the scope; the scope and
 * parameters are only null-checked before a new instance is returned on every call.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recipe.insert.RecipeItemsViewModel;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class EmptyProviderDefinition extends Lambda implements Function2 {
   /**
    * Stateless, so one shared instance serves every registration.
    */
   public static final EmptyProviderDefinition INSTANCE = new EmptyProviderDefinition();

   public EmptyProviderDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope viewModel = (Scope)receiver;
      DefinitionParameters it = (DefinitionParameters)parameters;
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      return new RecipeItemsViewModel();
   }
}
