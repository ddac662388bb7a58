package register;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.quatetra.app.R;

import app.util.AppUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A click listener for the buttons of the registration screen.
 *
 * <p>The behavior is selected by an integer type:
 * <ul>
 *   <li>{@code 0} - Back navigation</li>
 *   <li>{@code 1} - Login text button, also navigates back</li>
 *   <li>any other value - Start the registration validation</li>
 * </ul>
 *
 * <p>The listener is attached to views from within {@link RegisterFragment}.</p>
 */
public final class RegisterClickListener implements View.OnClickListener {

    /**
     * Identifies the behavior type for the clicked view.
     *
     * <ul>
     *   <li>0 → Back navigation</li>
     *   <li>1 → Login text button</li>
     *   <li>other → Start registration (validation)</li>
     * </ul>
     */
    public final int type;

    /** Reference to parent Fragment */
    public final RegisterFragment fragment;

    /**
     * Handles clicks for:
     * <ol>
     *   <li>Back button</li>
     *   <li>Login text button</li>
     *   <li>Register button</li>
     * </ol>
     */
    @Override
    public final void onClick(View v) {
        // Codes 0 and 1 behave the same. Code 2, used for the register button, falls into the
        // default branch.
        switch (type) {

            case 0: {
                // Back button
                RegisterFragment self = fragment;
                Intrinsics.checkNotNullParameter(self, "this$0");
                FragmentActivity activity = self.getActivity();
                // A fragment with no activity attached has nowhere to go back to, so the click
                // does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }

            case 1: {
                // Login text button goes back
                RegisterFragment self = fragment;
                Intrinsics.checkNotNullParameter(self, "this$0");
                FragmentActivity activity = self.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }

            default: {
                // Register button → start input validation
                RegisterFragment self = fragment;
                Intrinsics.checkNotNullParameter(self, "this$0");

                // All four fields are read before validation, so the fragment holds the latest
                // input even when validation fails.
                self.name = ((EditText) self.getView().findViewById(R.id.inputName))
                        .getText().toString();

                self.email = ((EditText) self.getView().findViewById(R.id.inputEmail))
                        .getText().toString();

                self.phone = ((EditText) self.getView().findViewById(R.id.inputPhone))
                        .getText().toString();

                self.ref = ((EditText) self.getView().findViewById(R.id.inputRef))
                        .getText().toString();

                // Validation: name, email and phone must not be blank
                boolean isValid =
                        (self.name != null && !StringsKt.trim(self.name).toString().isEmpty()) &&
                                (self.email != null && !StringsKt.trim(self.email).toString().isEmpty()) &&
                                (self.phone != null && !StringsKt.trim(self.phone).toString().isEmpty());

                // ref is optional. A name, email or phone made only of whitespace counts as empty.
                if (!isValid) {
                    // Show error + vibration feedback
                    String msg = self.getString(R.string.register_field_empty);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.register_field_empty)");
                    self.showMessage(msg);
                    AppUtils.vibrate2(self.requireContext());
                    return;
                }

                // Normalize phone number format
                self.phone = AppUtils.normalizePhoneNumber(
                        ((EditText) self.getView().findViewById(R.id.inputPhone)).getText().toString()
                );

                // phone is set again from the raw field text, not from the value checked above.
                // ref goes through the same normalization.
                self.ref = AppUtils.normalizePhoneNumber(
                        ((EditText) self.getView().findViewById(R.id.inputRef)).getText().toString()
                );

                // Start registration process
                RegisterViewModel viewModel = self.viewModel.getValue();
                String email = self.email;
                // getText().toString() never yields null, so this check passes once email has been
                // read above.
                Intrinsics.checkNotNull(email);

                String phone = self.phone;
                Intrinsics.checkNotNull(phone);

                String ref = self.ref;
                // ref is passed as an empty string when unset, never as null.
                if (ref == null) ref = "";

                // Launch the registration validation in the view model's coroutine scope
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new RegisterValidationTask(viewModel, email, phone, ref, null));
                return;
            }
        }
    }

    /** Constructor for RegisterClickListener */
    public RegisterClickListener(RegisterFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }
}
