/*
 * Handles three buttons of an OtpFragment through one listener, with the education value picking
 * the action: 0 leaves the flow, 1 asks Firebase to send a new code to the stored phone number,
 * and any other value verifies the typed PIN. Resend and verify both depend on state that
 * PhoneAuthCallback.onCodeSent puts on the fragment: resend needs resendToken, verify needs
 * pendingId, and each throws if its value is still null. A resend hands a new PhoneAuthCallback to
 * Firebase, so the button, the resend control and the timer are set again when the new code
 * arrives.
 */
package app.auth.verify;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chaos.view.PinView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.quatetra.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class VerifyClickHandler implements View.OnClickListener {
    /**
     * Selects the action in onClick, and every value other than 0 and 1 means verify.
     */
    public final int education;

    public final OtpFragment host;

    public VerifyClickHandler(OtpFragment host, int education) {
        this.education = education;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        int index = this.education;
        switch(index) {
            // Leave the verification flow
            case 0:
                OtpFragment f = this.host;
                int flag = OtpFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(f, "this$0");
                f.exitFlow();
                break;
            // Request a new code for the phone number
            case 1:
                OtpFragment f2 = this.host;
                int other = OtpFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(f2, "this$0");
                // The button stays disabled until the next onCodeSent enables it again.
                f2.setButtonEnabled(false);
                FirebaseAuth auth = f2.auth;
                Intrinsics.checkNotNull(auth);
                String number = "+62";
                // The fixed prefix goes in front of the stored number, so phone is never empty and
                // the emptiness check below always passes.
                String phone = number + f2.phoneNumber;
                Long callback = 60L;
                TimeUnit unit = TimeUnit.SECONDS;
                // Converting seconds to seconds leaves the value at 60.
                Long timeout = unit.convert(callback, unit);
                FragmentActivity activity = f2.requireActivity();
                PhoneAuthCallback callbacks = new PhoneAuthCallback(f2);
                Intrinsics.checkNotNull(f2.resendToken);
                int minTimeout = 0;
                String timeoutMessage = "You must specify an auto-retrieval timeout; please call #setTimeout()";
                Preconditions.checkNotNull(timeout, timeoutMessage);
                String activityMessage = "You must specify an Activity on your PhoneAuthOptions. Please call #setActivity()";
                Preconditions.checkNotNull(activity, activityMessage);
                Executor mainExecutor = TaskExecutors.MAIN_THREAD;
                int lowerCompare = Long.compare(timeout, minTimeout);
                int outOfRange = 1;
                // Both bounds are inclusive, so 0 and 120 pass while 121 fails. With 60,
                // outOfRange drops to 0.
                if (lowerCompare >= 0 && Long.compare(timeout, 120) <= 0) {
                    outOfRange = 0;
                }
                if (outOfRange != 0) {
                    throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
                }
                String emptyPhoneMessage = "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()";
                Preconditions.checkNotEmpty(phone, emptyPhoneMessage);
                long timeoutSeconds = timeout.longValue();
                // A new code for the same number, tied to the token of the first request.
                PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(auth)
                        .setPhoneNumber(phone)
                        .setTimeout(timeoutSeconds, unit)
                        .setActivity(activity)
                        .setCallbacks(callbacks)
                        .setForceResendingToken(f2.resendToken)
                        .build());
                break;
            // Verify the entered code
            default:
                f = this.host;
                other = OtpFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // resendEnabled is true only when PinTextWatcher last saw a non-empty PIN.
                if (f.resendEnabled) {
                    f.setLoading(true);
                    String id = f.pendingId;
                    Intrinsics.checkNotNull(id);
                    View view = f.getView();
                    // The code is whatever the PIN view holds now, paired with the id from the
                    // most recently sent code.
                    String code = String.valueOf(((PinView)(view == null ? null : view.findViewById(R.id.inputPin))).getText());
                    f.signInWithCredential(PhoneAuthProvider.getCredential(id, code));
                } else {
                    // An empty PIN shows an error instead of contacting Firebase.
                    String str = f.getString(R.string.confirmation_code_empty);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.confirmation_code_empty)");
                    f.showError(true, str);
                }
        }
    }
}
