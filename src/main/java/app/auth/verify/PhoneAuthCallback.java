/*
 * Receives Firebase phone-verification events for an OtpFragment and applies each one to that
 * fragment. A failure shows a generic error and then leaves the flow. Instant verification signs
 * in straight away. A sent code stores the verification id and resend token on the fragment, calls
 * setButtonEnabled(true) and setResendVisible(true), and starts a fresh 60-second
 * ResendCountdownTimer. VerifyClickHandler later reads the stored id and token, so onCodeSent must
 * run before either verify or resend is clicked.
 */
package app.auth.verify;

import com.quatetra.app.R;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneAuthCallback extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final OtpFragment host;

    public PhoneAuthCallback(OtpFragment host) {
        super();
        this.host = host;
    }

    // Verification failed
    @Override
    public void onVerificationFailed(FirebaseException error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        OtpFragment fragment = this.host;
        int msg = R.string.something_went_wrong;
        String string = fragment.getString(msg);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
        int magnitude = OtpFragment.DEFAULT_FLAG;
        fragment.showMessage(string);
        this.host.exitFlow();
    }

    // Verification completed without entering the code
    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
        Intrinsics.checkNotNullParameter(credential, "p0");
        OtpFragment fragment = this.host;
        int id = OtpFragment.DEFAULT_FLAG;
        fragment.signInWithCredential(credential);
    }

    // Code was sent; remember the id and token and start the resend countdown
    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken resendToken) {
        Intrinsics.checkNotNullParameter(verificationId, "p0");
        Intrinsics.checkNotNullParameter(resendToken, "p1");
        OtpFragment fragment = this.host;
        fragment.pendingId = verificationId;
        // Resend passes this token back to Firebase, and its null check throws if no code has ever
        // been sent.
        fragment.resendToken = resendToken;
        fragment.setButtonEnabled(true);
        this.host.setResendVisible(true);
        OtpFragment timerHost = this.host;
        timerHost.getClass();
        // Each sent code, including one that follows a resend, gets its own timer, and
        // fragment.timer points at the newest one.
        ResendCountdownTimer countdown = new ResendCountdownTimer(timerHost);
        timerHost.timer = countdown;
        countdown.start();
    }
}
