/*
 * Builds a BankViewModel for Koin, giving it the ListCart use case resolved from the Scope that
 * invoke receives as its first argument.
 */
package app.di;

import app.bank.BankViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.usecase.ListCart;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ViewModelProviderG extends Lambda implements Function2 {
   /**
    * One stateless shared instance.
    */
   public static final ViewModelProviderG INSTANCE = new ViewModelProviderG();

   public ViewModelProviderG() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Matched by class with no qualifier or parameters; a failed lookup throws and nothing is
      // built.
      Object useCase = scope.get(Reflection.getOrCreateKotlinClass(ListCart.class), null, null);
      return new BankViewModel((ListCart)useCase);
   }
}
