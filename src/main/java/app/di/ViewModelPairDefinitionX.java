/*
 * Produces a NotificationViewModel for the container from a GetOrder and a FindByIdentifier, both
 * resolved from the scope in constructor order.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.pager.adapter.NotificationViewModel;

import app.usecase.FindByIdentifier;
import app.usecase.GetOrder;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class ViewModelPairDefinitionX extends Lambda implements Function2 {
   public static final ViewModelPairDefinitionX INSTANCE = new ViewModelPairDefinitionX();

   public ViewModelPairDefinitionX() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope viewModel = (Scope)receiver;
      DefinitionParameters it = (DefinitionParameters)parameters;
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // A failed lookup for either use case propagates out of invoke. Since GetOrder is resolved
      // first, a missing FindByIdentifier binding fails only after GetOrder has been obtained.
      return new NotificationViewModel((GetOrder)viewModel.get(Reflection.getOrCreateKotlinClass(GetOrder.class), null, null), (FindByIdentifier)viewModel.get(Reflection.getOrCreateKotlinClass(FindByIdentifier.class), null, null));
   }
}
