package app.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;

import app.domain.result.BaseResponse;

import app.usecase.ProfileChangeDobGenderUseCase;

import app.ui.BaseViewModel;

public final class ProfileDobGenderViewModel extends BaseViewModel {
   public final ProfileChangeDobGenderUseCase profileChangeDobGenderUseCase;
   public final q_2<Boolean> mutableDobSaved;
   public final LiveData<Boolean> dobSaved;
   public final q_2<BaseResponse> mutableResult;
   public final LiveData<BaseResponse> result;
   public ProfileDobGenderViewModel(ProfileChangeDobGenderUseCase profileChangeDobGenderUseCase) {
     this.profileChangeDobGenderUseCase = profileChangeDobGenderUseCase;
     this.mutableDobSaved = new q_2<>();
     // dobSaved and result are the same objects as the mutable fields, exposed only under the
     // LiveData type.
     this.dobSaved = this.mutableDobSaved;
     this.mutableResult = new q_2<>();
     this.result = this.mutableResult;
   }
}
