/*
 * Builds an InboxViewModel for the container by resolving four use cases from the scope: HideById,
 * FetchHistory, FetchProfile and SearchText. They are passed to the constructor in that order, and
 * the definition parameters are checked for null and then ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.inbox.InboxViewModel;

import app.usecase.FetchHistory;
import app.usecase.FetchProfile;
import app.usecase.HideById;
import app.usecase.SearchText;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class QuadViewModelDefinition extends Lambda implements Function2 {
   public static final QuadViewModelDefinition INSTANCE = new QuadViewModelDefinition();

   public QuadViewModelDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope viewModel = (Scope)receiver;
      DefinitionParameters it = (DefinitionParameters)parameters;
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(it, "it");
      // Java evaluates the four lookups left to right before the constructor runs. So if
      // FetchProfile has no binding, HideById and FetchHistory have already been resolved but no
      // view model is created.
      return new InboxViewModel((HideById)viewModel.get(Reflection.getOrCreateKotlinClass(HideById.class), null, null), (FetchHistory)viewModel.get(Reflection.getOrCreateKotlinClass(FetchHistory.class), null, null), (FetchProfile)viewModel.get(Reflection.getOrCreateKotlinClass(FetchProfile.class), null, null), (SearchText)viewModel.get(Reflection.getOrCreateKotlinClass(SearchText.class), null, null));
   }
}
