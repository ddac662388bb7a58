package register;

import android.content.Context;
import android.content.Intent;

import com.quatetra.app.mvvm.otp.OtpActivity;

import app.domain.result.BaseResponse;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A callback invoked when the registration request result is received.
 *
 * <p>This class handles two possible outcomes:</p>
 * <ul>
 *   <li><strong>Success:</strong> proceed to OTP verification screen by launching {@link OtpActivity}</li>
 *   <li><strong>Failure:</strong> display the error message and give vibration feedback</li>
 * </ul>
 */
public final class RegisterResultCallback extends Lambda implements Function1 {

    /** Reference to the parent Fragment */
    public final RegisterFragment fragment;

    /**
     * The argument must be a BaseResponse; any other type throws on the cast.
     */
    @Override
    public Object invoke(Object result) {
        BaseResponse response = (BaseResponse) result;
        Intrinsics.checkNotNullParameter(response, "it");

        if (response.success) {
            // SUCCESS → Navigate to OTP Activity
            RegisterFragment self = fragment;

            Intent intent = null;
            Context context = self.getContext();

            if (context != null) {

                // Prepare required field values for OTP activity
                RegisterFragment r = self;
                String status = "STATUS_REGISTER";
                // name, email and phone are set by the register click before the request starts,
                // so these checks rely on that click having run first.
                String name = r.name; Intrinsics.checkNotNull(name);
                String email = r.email; Intrinsics.checkNotNull(email);
                String phone = r.phone; Intrinsics.checkNotNull(phone);
                String ref = r.ref;
                // An empty string keeps the ref extra non-null when no referral code was entered.
                if (ref == null) ref = "";

                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(status, "status");
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(phone, "phone");
                Intrinsics.checkNotNullParameter(ref, "ref");

                // Build Intent to switch to OTP screen
                intent = new Intent(context, OtpActivity.class);
                // Extras are passed under these exact keys, so OtpActivity must read the same
                // names.
                intent.putExtra("status", status);
                intent.putExtra("name", name);
                intent.putExtra("email", email);
                intent.putExtra("phone", phone);
                intent.putExtra("ref", ref);
            }

            self.startActivity(intent);

        } else {
            // FAILURE → Show error message & vibrate
            RegisterFragment self = fragment;
            // On failure the response message is shown as it is, followed by a vibration.
            String message = response.message;

            self.showMessage(message);
            AppUtils.vibrate2(self.requireContext());
        }

        // A Function1 must return a value; Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }

    /**
     * Constructor for {@code RegisterResultCallback}.
     *
     * @param fragment reference to the parent {@link RegisterFragment}
     */
    public RegisterResultCallback(RegisterFragment fragment) {
        // Arity 1 matches the single response argument.
        super(1);
        this.fragment = fragment;
    }
}
