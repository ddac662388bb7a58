/*
 * Creates the MainViewModel for the container from a FetchAllUseCase and the Repository, both
 * resolved from the receiving scope in constructor order.
 */
package app.di;

import main.MainViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.pipeline.Repository;

import app.usecase.FetchAllUseCase;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class ViewModelWithSessionDefinition extends Lambda implements Function2 {
   public static final ViewModelWithSessionDefinition INSTANCE = new ViewModelWithSessionDefinition();

   public ViewModelWithSessionDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope viewModel = (Scope)receiver;
      DefinitionParameters it = (DefinitionParameters)parameters;
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // FetchAllUseCase is the type SingleApiDefinition builds around a Repository, so the view
      // model may reach the repository both directly and through that use case. A missing binding
      // for either aborts construction.
      return new MainViewModel((FetchAllUseCase)viewModel.get(Reflection.getOrCreateKotlinClass(FetchAllUseCase.class), null, null), (Repository)viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
   }
}
