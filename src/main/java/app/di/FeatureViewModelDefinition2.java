/*
 * Builds a RegisterViewModel for the container by resolving a RequestOtp from the given scope and
 * passing it to the constructor. The definition parameters are null-checked but otherwise unused.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.usecase.RequestOtp;

import org.koin.core.parameter.DefinitionParameters;

import register.RegisterViewModel;

import org.koin.core.scope.Scope;

public final class FeatureViewModelDefinition2 extends Lambda implements Function2 {
   public static final FeatureViewModelDefinition2 INSTANCE = new FeatureViewModelDefinition2();

   public FeatureViewModelDefinition2() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope viewModel = (Scope)receiver;
      DefinitionParameters it = (DefinitionParameters)parameters;
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // The lookup uses no qualifier and no parameters, so RequestOtp must have a default binding
      // in a reachable scope or resolution fails here.
      return new RegisterViewModel((RequestOtp)viewModel.get(Reflection.getOrCreateKotlinClass(RequestOtp.class), null, null));
   }
}
