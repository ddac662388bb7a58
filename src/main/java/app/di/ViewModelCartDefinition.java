/*
 * Builds an AccountViewModel for the container from two use cases resolved out of the scope,
 * FetchSettings followed by FetchSummary.
 */
package app.di;

import account.AccountViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.usecase.FetchSettings;
import app.usecase.FetchSummary;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class ViewModelCartDefinition extends Lambda implements Function2 {
   public static final ViewModelCartDefinition INSTANCE = new ViewModelCartDefinition();

   public ViewModelCartDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope viewModel = (Scope)receiver;
      DefinitionParameters it = (DefinitionParameters)parameters;
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // The lookups run left to right before construction. If FetchSummary has no binding,
      // FetchSettings has already been resolved but no AccountViewModel is created; parameters
      // passed at request time are ignored.
      return new AccountViewModel((FetchSettings)viewModel.get(Reflection.getOrCreateKotlinClass(FetchSettings.class), null, null), (FetchSummary)viewModel.get(Reflection.getOrCreateKotlinClass(FetchSummary.class), null, null));
   }
}
