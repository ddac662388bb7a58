/*
 * Holds the BirthdateQuery it is given plus two LiveData pairs, one carrying a Boolean and one a
 * BaseResponse. Each read-only LiveData is the same object as its mutable field, so values set on
 * the mutable one reach observers of the other.
 */
package app.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.domain.result.BaseResponse;

import app.usecase.BirthdateQuery;

import app.ui.BaseViewModel;

public final class ProfileDobGenderViewModel extends BaseViewModel {
   public final BirthdateQuery profileChangeDobGenderUseCase;
   public final MutableLiveData<Boolean> mutableDobSaved;
   public final LiveData<Boolean> dobSaved;
   public final MutableLiveData<BaseResponse> mutableResult;
   public final LiveData<BaseResponse> result;
   public ProfileDobGenderViewModel(BirthdateQuery profileChangeDobGenderUseCase) {
     this.profileChangeDobGenderUseCase = profileChangeDobGenderUseCase;
     this.mutableDobSaved = new MutableLiveData<>();
     this.dobSaved = this.mutableDobSaved;
     this.mutableResult = new MutableLiveData<>();
     this.result = this.mutableResult;
   }
}
