package register;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.quatetra.app.R;

import app.ui.BaseFragment;
import app.util.AppUtils;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Fragment responsible for handling the Registration UI and user interaction.
 *
 * <p>This fragment uses:</p>
 * <ul>
 *   <li>A ViewModel for state and the registration request</li>
 *   <li>LiveData for observing UI-related state</li>
 *   <li>Input fields for name, email, phone and ref</li>
 *   <li>OTP activity navigation after successful registration</li>
 * </ul>
 *
 * <p>The fragment handles:</p>
 * <ul>
 *   <li>Back navigation</li>
 *   <li>The login text button</li>
 *   <li>Validating and submitting registration data</li>
 *   <li>Displaying loading indicator</li>
 *   <li>Showing error messages</li>
 * </ul>
 */
public final class RegisterFragment extends BaseFragment {

    /** Stores user-entered full name */
    public String name;

    /** Stores user-entered email */
    public String email;

    /** Stores user-entered phone number */
    public String phone;

    /** Stores referral code (optional) */
    public String ref;

    /** Lazily resolved ViewModel used for registration logic */
    public final Lazy<RegisterViewModel> viewModel =
            LazyKt.lazy(new RegisterViewModelProvider(this, null, null));

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Setup ViewModel
        final RegisterViewModel vm = this.viewModel.getValue();

        // Observers are attached before any click listener, so results from a click always have a
        // receiver.
        AppUtils.observeLiveData(this, vm.result, new RegisterResultCallback(this));
        AppUtils.observeLiveData(this, vm.loading, new LoadingObserver(this));

        // The loading LiveData starts with no value and delivers nothing until it is set, so the
        // idle button state is applied here. The listener codes 0, 1 and 2 below must match the
        // cases in RegisterClickListener.
        this.setLoading(false);

        // Back button
        View backButton = this.getView();
        ((ImageButton) backButton.findViewById(R.id.btnBack))
                .setOnClickListener(new RegisterClickListener(this, 0));

        // Login text button
        View loginButton = this.getView();
        ((AppCompatButton) loginButton.findViewById(R.id.textLogin))
                .setOnClickListener(new RegisterClickListener(this, 1));

        // Register button
        View registerButton = this.getView();
        ((Button) registerButton.findViewById(R.id.btn))
                .setOnClickListener(new RegisterClickListener(this, 2));
    }

    /**
     * Returns the layout resource used by this fragment.
     *
     * @return Layout resource ID of the register screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    /**
     * Updates button UI to reflect loading state.
     *
     * @param isLoading whether the network operation is in progress
     */
    public final void setLoading(boolean isLoading) {
        // getView() is used without a null check, so this may only run while the fragment has a
        // view.
        Button registerBtn = this.getView().findViewById(R.id.btn);

        // Button text transitions to empty while loading
        String text = isLoading ? "" : getString(R.string.register_text);
        // While loading, the label is empty so the progress bar inside the button is all that
        // shows. The empty string passes this check.
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.register_text)");
        // Locale.ROOT keeps uppercasing independent of the device locale, so a Turkish "i" does
        // not become a dotted capital.
        registerBtn.setText(text.toUpperCase(Locale.ROOT));

        // Change button background
        Drawable background = ContextCompat.getDrawable(this.requireContext(),
                isLoading ? R.drawable.btn_primary_progress : R.drawable.btn_primary);
        // Disabling the button while loading stops repeated taps from starting another request.
        // The visibility values 0 and 8 below are View.VISIBLE and View.GONE.
        registerBtn.setBackground(background);

        // Enable/disable button
        registerBtn.setEnabled(!isLoading);

        // Progress visibility
        View progressView = this.getView().findViewById(R.id.btnProgress);
        ((ProgressBar) progressView).setVisibility(isLoading ? 0 : 8);
    }
}
