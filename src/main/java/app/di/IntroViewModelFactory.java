/*
 * Supplies IntroViewModel as a two-argument Koin function. It resolves an IntroDao from the scope
 * and passes it to the view model's constructor, so the dao must be declared in a loaded module
 * first.
 */
package app.di;

import app.dao.IntroDao;

import intro.IntroViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the IntroViewModel from the IntroDao.
 */
public final class IntroViewModelFactory extends Lambda implements Function2 {
   public static final IntroViewModelFactory INSTANCE = new IntroViewModelFactory();

   public IntroViewModelFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope viewModel = (Scope)receiver;
      Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // With a null qualifier and null parameters, the scope looks up the unqualified IntroDao; a
      // new view model is built on each call.
      return new IntroViewModel((IntroDao)viewModel.get(Reflection.getOrCreateKotlinClass(IntroDao.class), null, null));
   }
}
