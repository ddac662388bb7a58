package app.di;

import functions.Function2;

import app.core.Intrinsics;
import app.core.Lambda;
import app.core.Reflection;

import app.roles.RoleViewModel;

import app.usecase.ChangePassword;
import app.usecase.GetBanners;

import holder.VarargHolder;

import scope.Scope;

/**
 * Factory that builds a RoleViewModel from this scope. The single stateless INSTANCE is shared by
 * every call.
 */
public final class PairViewModelDefinition extends Lambda implements Function2 {
   public static final PairViewModelDefinition INSTANCE = new PairViewModelDefinition();

   public PairViewModelDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope viewModel = (Scope)receiver;
      VarargHolder it = (VarargHolder)parameters;
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Argument order follows the RoleViewModel constructor: GetBanners first, then
      // ChangePassword.
      return new RoleViewModel((GetBanners)viewModel.get(Reflection.getOrCreateKotlinClass(GetBanners.class), null, null), (ChangePassword)viewModel.get(Reflection.getOrCreateKotlinClass(ChangePassword.class), null, null));
   }
}
