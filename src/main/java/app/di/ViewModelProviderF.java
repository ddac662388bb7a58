package app.di;

import app.core.Intrinsics;
import app.core.Lambda;
import app.core.Reflection;
import app.usecase.ListPromos;
import app.usecase.RemoveItem;
import app.wallet.WalletViewModel;
import functions.Function2;
import holder.DefinitionParameters;
import scope.Scope;

/**
 * Holds no state, so the shared INSTANCE can serve every call.
 */
public final class ViewModelProviderF extends Lambda implements Function2 {
   public static final ViewModelProviderF INSTANCE = new ViewModelProviderF();

   public ViewModelProviderF() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      Intrinsics.e(scope, "$this$viewModel");
      Intrinsics.e(parameters, "it");
      // Both use cases are fetched before construction. The first failure stops the second, and no
      // view model is built.
      Object dependency = scope.b(Reflection.a(RemoveItem.class), null, null);
      RemoveItem removeItem = (RemoveItem)dependency;
      dependency = scope.b(Reflection.a(ListPromos.class), null, null);
      // The arguments go in constructor order: RemoveItem first, then ListPromos.
      return new WalletViewModel(removeItem, (ListPromos)dependency);
   }
}
