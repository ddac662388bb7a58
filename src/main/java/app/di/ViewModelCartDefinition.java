package app.di;

import account.AccountViewModel;

import functions.Function2;

import app.core.Intrinsics;
import app.core.Lambda;
import app.core.Reflection;

import app.usecase.FetchSettings;
import app.usecase.FetchSummary;

import holder.VarargHolder;

import scope.Scope;

/**
 * Factory that builds an AccountViewModel from this scope. The single stateless INSTANCE serves
 * every call.
 */
public final class ViewModelCartDefinition extends Lambda implements Function2 {
   public static final ViewModelCartDefinition INSTANCE = new ViewModelCartDefinition();

   public ViewModelCartDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope viewModel = (Scope)receiver;
      VarargHolder it = (VarargHolder)parameters;
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Argument order follows the AccountViewModel constructor: FetchSettings first, then
      // FetchSummary.
      return new AccountViewModel((FetchSettings)viewModel.get(Reflection.getOrCreateKotlinClass(FetchSettings.class), null, null), (FetchSummary)viewModel.get(Reflection.getOrCreateKotlinClass(FetchSummary.class), null, null));
   }
}
