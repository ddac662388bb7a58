/*
 * Builds the HomeViewModel for the container from six dependencies resolved out of the scope:
 * LoadById, Repository, ListCategories, SaveRecord, GetWallet and GetInvoice, passed in that
 * order. The Repository goes in directly, and the definitions here for ListCategories and
 * SaveRecord also take a Repository.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.home2.HomeViewModel;

import app.pipeline.Repository;

import app.usecase.GetInvoice;
import app.usecase.GetWallet;
import app.usecase.ListCategories;
import app.usecase.LoadById;
import app.usecase.SaveRecord;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class ViewModelSixDefinition extends Lambda implements Function2 {
   public static final ViewModelSixDefinition INSTANCE = new ViewModelSixDefinition();

   public ViewModelSixDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope viewModel = (Scope)receiver;
      DefinitionParameters it = (DefinitionParameters)parameters;
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // The six lookups run left to right before the constructor, so the first missing binding
      // aborts the call with no view model created.
      return new HomeViewModel((LoadById)viewModel.get(Reflection.getOrCreateKotlinClass(LoadById.class), null, null), (Repository)viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (ListCategories)viewModel.get(Reflection.getOrCreateKotlinClass(ListCategories.class), null, null), (SaveRecord)viewModel.get(Reflection.getOrCreateKotlinClass(SaveRecord.class), null, null), (GetWallet)viewModel.get(Reflection.getOrCreateKotlinClass(GetWallet.class), null, null), (GetInvoice)viewModel.get(Reflection.getOrCreateKotlinClass(GetInvoice.class), null, null));
   }
}
