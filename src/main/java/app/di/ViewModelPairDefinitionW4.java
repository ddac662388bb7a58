/*
 * Creates a VerifyViewModel for the container, resolving PhoneLogin and RegisterUser from the
 * receiving scope and handing them over in that order.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.auth.verify.VerifyViewModel;

import app.usecase.PhoneLogin;
import app.usecase.RegisterUser;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class ViewModelPairDefinitionW4 extends Lambda implements Function2 {
   public static final ViewModelPairDefinitionW4 INSTANCE = new ViewModelPairDefinitionW4();

   public ViewModelPairDefinitionW4() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope viewModel = (Scope)receiver;
      DefinitionParameters it = (DefinitionParameters)parameters;
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Both collaborators come from default, unqualified bindings. The definition parameters are
      // null-checked but never read, so values given when the view model is requested have no
      // effect.
      return new VerifyViewModel((PhoneLogin)viewModel.get(Reflection.getOrCreateKotlinClass(PhoneLogin.class), null, null), (RegisterUser)viewModel.get(Reflection.getOrCreateKotlinClass(RegisterUser.class), null, null));
   }
}
