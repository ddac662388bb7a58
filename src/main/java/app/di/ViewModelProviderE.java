/*
 * Builds a VoucherViewModel for Koin from three use cases resolved one after another from the
 * receiver scope: TimelineById, VoteSubmit and CompleteById. Each lookup result is cast and stored
 * before the shared dependency variable is reused, and the three reach the constructor in that
 * order.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.usecase.CompleteById;
import app.usecase.TimelineById;
import app.usecase.VoteSubmit;
import app.voucher.VoucherViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ViewModelProviderE extends Lambda implements Function2 {
   public static final ViewModelProviderE INSTANCE = new ViewModelProviderE();

   public ViewModelProviderE() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope)receiver;
      DefinitionParameters parameters = (DefinitionParameters)argument;
      Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters, "it");
      Object dependency = scope.get(Reflection.getOrCreateKotlinClass(TimelineById.class), null, null);
      TimelineById timelineById = (TimelineById)dependency;
      dependency = scope.get(Reflection.getOrCreateKotlinClass(VoteSubmit.class), null, null);
      VoteSubmit voteSubmit = (VoteSubmit)dependency;
      // The last lookup is cast inline in the constructor call; any of the three lookups failing
      // stops construction.
      dependency = scope.get(Reflection.getOrCreateKotlinClass(CompleteById.class), null, null);
      return new VoucherViewModel(timelineById, voteSubmit, (CompleteById)dependency);
   }
}
