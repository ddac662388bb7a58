/*
 * Creates a WithdrawViewModel for Koin, its CreateTransfer dependency fetched from the receiver
 * scope during invoke and passed to the constructor.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.usecase.CreateTransfer;
import app.wallet.WithdrawViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ViewModelProviderH extends Lambda implements Function2 {
   public static final ViewModelProviderH INSTANCE = new ViewModelProviderH();

   /**
    * Arity 2: scope plus parameters.
    */
   public ViewModelProviderH() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Resolved by Kotlin class only; the cast below enforces CreateTransfer, and a lookup
      // failure escapes invoke unchanged.
      Object useCase = scope.get(Reflection.getOrCreateKotlinClass(CreateTransfer.class), null, null);
      return new WithdrawViewModel((CreateTransfer)useCase);
   }
}
