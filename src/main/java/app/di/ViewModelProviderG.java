package app.di;

import app.bank.BankViewModel;
import app.core.Intrinsics;
import app.core.Lambda;
import app.core.Reflection;
import app.usecase.ListCart;
import functions.Function2;
import holder.DefinitionParameters;
import scope.Scope;

/**
 * Holds no state, so the shared INSTANCE can serve every call.
 */
public final class ViewModelProviderG extends Lambda implements Function2 {
   public static final ViewModelProviderG INSTANCE = new ViewModelProviderG();

   public ViewModelProviderG() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      Intrinsics.e(scope, "$this$viewModel");
      Intrinsics.e(parameters, "it");
      // A wrong type fails the cast with ClassCastException. A null passes the cast and reaches
      // BankViewModel unchanged.
      Object useCase = scope.b(Reflection.a(ListCart.class), null, null);
      return new BankViewModel((ListCart)useCase);
   }
}
