/*
 * Supplies InfoViewModel as a two-argument Koin function; it resolves nothing from the scope and
 * builds a new view model on each call.
 */
package app.di;

import app.info.InfoViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds an InfoViewModel, which needs nothing from the scope.
 */
public final class InfoViewModelFactory extends Lambda implements Function2 {
   /**
    * A single stateless instance shared by every use of this definition.
    */
   public static final InfoViewModelFactory INSTANCE = new InfoViewModelFactory();

   public InfoViewModelFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      // Both arguments are still checked for null even though neither is read.
      Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters, "it");
      return new InfoViewModel();
   }
}
