// Stand-in for firebase-auth (not served here): only the members this app calls.
package com.google.firebase.auth;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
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
 * Sends a fresh random 6-digit code for each verification. There is no SMS here: the code arrives
 * on this device as a notification, the way an SMS would, and the last code sent is also kept in
 * an "SMS inbox" that {@link #lastSentCode()} reads (for tests and local runs).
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
        // A code stays here until it is redeemed, with no expiry and no limit on sends. The
        // Firebase service expires codes and refuses too many requests.
        SENT_CODES.put(verificationId, code);
        lastSentCode = code;
        if (options.activity != null) deliver(options.activity, options.phoneNumber, code);
        ForceResendingToken token = new ForceResendingToken();
        // Only onCodeSent or onVerificationFailed is ever called. With no auto-retrieval or
        // instant verification, onVerificationCompleted never fires, though the library may call
        // it without the user typing a code.
        main.post(() -> { if (alive(options)) callbacks.onCodeSent(verificationId, token); });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** Posts the code as an incoming SMS would show: a notification from the sender. */
    private static void deliver(Context context, String phoneNumber, String code) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("sms", "SMS", NotificationManager.IMPORTANCE_HIGH));
        Notification sms = new Notification.Builder(context, "sms")
                .setSmallIcon(android.R.drawable.sym_action_chat)
                .setContentTitle("SMS")
                .setContentText(code + " is your verification code for " + phoneNumber)
                .build();
        manager.notify(phoneNumber.hashCode(), sms);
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
