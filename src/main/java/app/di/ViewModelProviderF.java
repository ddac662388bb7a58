/*
 * Creates a WalletViewModel for Koin from two scope lookups, a RemoveItem and then a ListPromos,
 * passed to the constructor in that order.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.usecase.ListPromos;
import app.usecase.RemoveItem;
import app.wallet.WalletViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ViewModelProviderF extends Lambda implements Function2 {
   public static final ViewModelProviderF INSTANCE = new ViewModelProviderF();

   public ViewModelProviderF() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      // Null arguments are rejected before either lookup.
      Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters, "it");
      Object dependency = scope.get(Reflection.getOrCreateKotlinClass(RemoveItem.class), null, null);
      // Kept in its own variable since dependency is overwritten by the ListPromos lookup next.
      RemoveItem removeItem = (RemoveItem)dependency;
      dependency = scope.get(Reflection.getOrCreateKotlinClass(ListPromos.class), null, null);
      // If either lookup throws, invoke ends there and no WalletViewModel exists.
      return new WalletViewModel(removeItem, (ListPromos)dependency);
   }
}
