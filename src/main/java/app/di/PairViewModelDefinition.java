/*
 * Builds a RoleViewModel for the container from two use cases resolved out of the scope, a
 * GetBanners and a ChangePassword, in that constructor order.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.roles.RoleViewModel;

import app.usecase.ChangePassword;
import app.usecase.GetBanners;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class PairViewModelDefinition extends Lambda implements Function2 {
   public static final PairViewModelDefinition INSTANCE = new PairViewModelDefinition();

   public PairViewModelDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope viewModel = (Scope)receiver;
      DefinitionParameters it = (DefinitionParameters)parameters;
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Both lookups run in argument order before construction, so a missing binding for either
      // one aborts the call before any RoleViewModel exists.
      return new RoleViewModel((GetBanners)viewModel.get(Reflection.getOrCreateKotlinClass(GetBanners.class), null, null), (ChangePassword)viewModel.get(Reflection.getOrCreateKotlinClass(ChangePassword.class), null, null));
   }
}
