package app.auth.verify;

import com.quatetra.app.R;

import app.core.j_2;

import n7.d_2;

import r7.s_2;
import r7.t_2;
import r7.u_2;

/**
 * Drives OtpFragment from phone-verification events: failure, automatic completion and code sent.
 */
public final class PhoneAuthCallback extends u_2 {
    public final OtpFragment host;

    public PhoneAuthCallback(OtpFragment host) {
        super();
        this.host = host;
    }

    // Verification failed
    @Override
    public void d(d_2 error) {
        j_2.e(error, "p0");
        OtpFragment fragment = this.host;
        int msg = R.string.something_went_wrong;
        String string = fragment.getString(msg);
        j_2.d(string, "getString(R.string.something_went_wrong)");
        int magnitude = OtpFragment.DEFAULT_FLAG;
        fragment.showMessage(string);
        // Any failure shows a generic message and leaves the flow; the error detail is not shown.
        this.host.exitFlow();
    }

    // Verification completed without entering the code
    @Override
    public void c(s_2 credential) {
        j_2.e(credential, "p0");
        OtpFragment fragment = this.host;
        int id = OtpFragment.DEFAULT_FLAG;
        // Signs in directly with the supplied credential, so the PIN is never read on this path.
        fragment.signInWithCredential(credential);
    }

    // Code was sent; remember the id and token and start the resend countdown
    @Override
    public void b(String verificationId, t_2 resendToken) {
        j_2.e(verificationId, "p0");
        j_2.e(resendToken, "p1");
        OtpFragment fragment = this.host;
        fragment.pendingId = verificationId;
        fragment.resendToken = resendToken;
        // Re-enables the button that the resend click disabled.
        fragment.setButtonEnabled(true);
        this.host.setResendVisible(true);
        OtpFragment timerHost = this.host;
        timerHost.getClass();
        ResendCountdownTimer countdown = new ResendCountdownTimer(timerHost);
        // The new timer replaces the field; this method does not cancel any earlier timer.
        timerHost.timer = countdown;
        countdown.start();
    }
}
