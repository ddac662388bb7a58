/*
 * Builds a PaymentViewModel for Koin from two scope lookups, first a GetFeaturedProducts and then
 * a Repository, passed to the constructor in that order; a failure in either lookup throws before
 * construction.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.ui.payment.PaymentViewModel;
import app.usecase.GetFeaturedProducts;
import app.pipeline.Repository;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ViewModelProviderC extends Lambda implements Function2 {
   public static final ViewModelProviderC INSTANCE = new ViewModelProviderC();

   public ViewModelProviderC() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters, "it");
      Object dependency = scope.get(Reflection.getOrCreateKotlinClass(GetFeaturedProducts.class), null, null);
      // Saved to its own variable because the next line reuses dependency for the Repository.
      GetFeaturedProducts featuredProducts = (GetFeaturedProducts)dependency;
      dependency = scope.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null);
      // Argument order must match the constructor: use case first, repository second.
      return new PaymentViewModel(featuredProducts, (Repository)dependency);
   }
}
