// Stand-in for firebase-auth (not served here): only the members this app calls.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Sends a fresh random 6-digit code for each verification. There is no SMS here: the last code
 * sent is kept in an "SMS inbox" that {@link #lastSentCode()} reads (for tests and local runs).
 */
public class PhoneAuthProvider {
    private static final Pattern E164 = Pattern.compile("\\+[1-9][0-9]{6,14}");
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> SENT_CODES = new ConcurrentHashMap<>();
    private static volatile String lastSentCode;

    private PhoneAuthProvider() {
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        Handler main = new Handler(Looper.getMainLooper());
        if (!E164.matcher(options.phoneNumber).matches()) {
            FirebaseException error = new FirebaseException("The format of the phone number provided is incorrect. Please enter the phone number in the E.164 format.");
            main.post(() -> { if (alive(options)) callbacks.onVerificationFailed(error); });
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        SENT_CODES.put(verificationId, code);
        lastSentCode = code;
        ForceResendingToken token = new ForceResendingToken();
        main.post(() -> { if (alive(options)) callbacks.onCodeSent(verificationId, token); });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The stand-in's SMS inbox: the code of the latest verification, or null before any. */
    public static String lastSentCode() {
        return lastSentCode;
    }

    /** True once, for a credential that carries the code sent for its verification id. */
    static boolean redeem(PhoneAuthCredential credential) {
        String code = credential.smsCode;
        return code != null && credential.verificationId != null
                && SENT_CODES.remove(credential.verificationId, code);
    }

    // Callbacks are scoped to the activity given in the options, as in the real library.
    private static boolean alive(PhoneAuthOptions options) {
        return !options.activity.isFinishing() && !options.activity.isDestroyed();
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }
}
