package app.di;

import functions.Function2;

import app.core.Intrinsics;
import app.core.Lambda;
import app.core.Reflection;

import app.usecase.RequestOtp;

import holder.VarargHolder;

import register.RegisterViewModel;

import scope.Scope;

/**
 * Factory that builds a RegisterViewModel from this scope. The single stateless INSTANCE serves
 * every call.
 */
public final class FeatureViewModelDefinition2 extends Lambda implements Function2 {
   public static final FeatureViewModelDefinition2 INSTANCE = new FeatureViewModelDefinition2();

   public FeatureViewModelDefinition2() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope viewModel = (Scope)receiver;
      VarargHolder it = (VarargHolder)parameters;
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // RequestOtp is the only dependency. It is resolved by class, with no qualifier or
      // parameters.
      return new RegisterViewModel((RequestOtp)viewModel.get(Reflection.getOrCreateKotlinClass(RequestOtp.class), null, null));
   }
}
