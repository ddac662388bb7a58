package app.di;

import app.core.Intrinsics;
import app.core.Lambda;
import app.core.Reflection;
import app.ui.payment.PaymentViewModel;
import app.usecase.GetFeaturedProducts;
import app.pipeline.Repository;
import functions.Function2;
import holder.DefinitionParameters;
import scope.Scope;

/**
 * Holds no state, so the shared INSTANCE can serve every call.
 */
public final class ViewModelProviderC extends Lambda implements Function2 {
   public static final ViewModelProviderC INSTANCE = new ViewModelProviderC();

   public ViewModelProviderC() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      Intrinsics.e(scope, "$this$viewModel");
      Intrinsics.e(parameters, "it");
      // Both dependencies are fetched before construction, so a failure in either leaves no view
      // model built.
      Object dependency = scope.b(Reflection.a(GetFeaturedProducts.class), null, null);
      GetFeaturedProducts featuredProducts = (GetFeaturedProducts)dependency;
      dependency = scope.b(Reflection.a(Repository.class), null, null);
      // The arguments go in constructor order: featured products first, then the Repository.
      return new PaymentViewModel(featuredProducts, (Repository)dependency);
   }
}
