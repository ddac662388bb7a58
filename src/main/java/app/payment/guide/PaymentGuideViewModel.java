/*
 * Holds the payment guide screen state: a loading flag and the fetched response, each kept in
 * mutable LiveData and exposed as a read-only alias. The fragment observes the aliases. The
 * injected use case is kept for the fetch routine.
 */
package app.payment.guide;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.domain.result.ProfileResponse;
import app.ui.BaseViewModel;
import app.usecase.GetAddress;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentGuideViewModel extends BaseViewModel {
   public final MutableLiveData<Boolean> loadingState;
   public final MutableLiveData<ProfileResponse> mutableGuide;
   public final GetAddress paymentGuideUseCase;
   public final LiveData<Boolean> isLoading;
   public final LiveData<ProfileResponse> guide;

   public PaymentGuideViewModel(GetAddress paymentGuideUseCase) {
      super();
      Intrinsics.checkNotNullParameter(paymentGuideUseCase, "paymentGuideUseCase");
      this.paymentGuideUseCase = paymentGuideUseCase;
      this.loadingState = new MutableLiveData<>();
      // Same object as loadingState, so values set on it reach isLoading observers with no
      // copying.
      this.isLoading = this.loadingState;
      this.mutableGuide = new MutableLiveData<>();
      this.guide = this.mutableGuide;
   }
}
