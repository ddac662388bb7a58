/*
 * Builds a RegionViewModel for the container from an UpdateOrderStatus use case and the Repository
 * itself, both resolved from the scope and passed in that order.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.pipeline.Repository;

import app.region.RegionViewModel;

import app.usecase.UpdateOrderStatus;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class ViewModelWithServiceDefinition extends Lambda implements Function2 {
   public static final ViewModelWithServiceDefinition INSTANCE = new ViewModelWithServiceDefinition();

   public ViewModelWithServiceDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope viewModel = (Scope)receiver;
      DefinitionParameters it = (DefinitionParameters)parameters;
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // UpdateOrderStatus is resolved first. Repository then comes from the same unqualified
      // lookup the use-case definitions in this package use, so the view model and those use cases
      // get whatever that one binding yields.
      return new RegionViewModel((UpdateOrderStatus)viewModel.get(Reflection.getOrCreateKotlinClass(UpdateOrderStatus.class), null, null), (Repository)viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
   }
}
