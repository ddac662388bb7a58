/*
 * Creates a CartBadgeViewModel for Koin by resolving a Repository from the receiver scope; unlike
 * the use-case-based view models in this package, it is handed the Repository directly.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.detail.cart.CartBadgeViewModel;
import app.pipeline.Repository;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ViewModelProviderD extends Lambda implements Function2 {
   /**
    * Stateless shared instance.
    */
   public static final ViewModelProviderD INSTANCE = new ViewModelProviderD();

   public ViewModelProviderD() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // The lookup matches by class alone; an unresolvable Repository throws out of invoke before
      // the constructor runs.
      Object repository = scope.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null);
      return new CartBadgeViewModel((Repository)repository);
   }
}
