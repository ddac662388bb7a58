/*
 * One click handler serves several profile views, with the id given at construction picking the
 * action. Id 0 opens a date picker, 1 and 2 store a gender on the fragment, and any other id
 * submits the fragment's dob and gender.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.view.View;

import com.quatetra.app.R;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Calendar;

public final class FillProfileClickListener implements View.OnClickListener {
  public final int id;
  public final FillProfileFragment fragment;

  public FillProfileClickListener(FillProfileFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int id = this.id;
    switch (id) {
      case 0: {
        FillProfileFragment fragment = this.fragment;
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens on
        // today; the fragment receives the chosen date.
        Calendar instance = Calendar.getInstance();
        new DatePickerDialog(fragment.requireContext(), fragment, instance.get(1), instance.get(2), instance.get(5))
            .show();
        return;
      }
      case 1: {
        this.fragment.gender = 1;
        return;
      }
      case 2: {
        this.fragment.gender = 2;
        return;
      }
      default: {
        FillProfileFragment fragment = this.fragment;
        String string;
        // An empty dob is reported first, so with both missing only the dob message shows; gender
        // 0 counts as not chosen.
        if (fragment.dob.length() == 0) {
          string = fragment.getString(R.string.fill_profile_empty_dob);
        } else {
          if (fragment.gender != 0) {
            ProfileDobGenderViewModel value = (ProfileDobGenderViewModel) fragment.viewModel.getValue();
            String dob = fragment.dob;
            int gender = fragment.gender;
            // The save runs in the view model's coroutine scope, so it is cancelled when that view
            // model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveDobGenderBlock(value, dob, gender, null));
            return;
          }
          string = fragment.getString(R.string.fill_profile_empty_gender);
        }
        fragment.showMessage(string);
        return;
      }
    }
  }
}
