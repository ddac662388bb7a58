// Stand-in for firebase-auth (not served here): only the members this app calls.
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

public final class PhoneAuthOptions {
    final String phoneNumber;
    final Activity activity;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    private PhoneAuthOptions(Builder b) {
        this.phoneNumber = b.phoneNumber;
        this.activity = b.activity;
        this.callbacks = b.callbacks;
    }

    public static Builder newBuilder(FirebaseAuth auth) {
        return new Builder(auth);
    }

    public static final class Builder {
        private String phoneNumber;
        private Long timeout;
        private TimeUnit unit;
        private Activity activity;
        private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

        Builder(FirebaseAuth auth) {
            if (auth == null) throw new NullPointerException("FirebaseAuth instance cannot be null");
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setTimeout(Long timeout, TimeUnit unit) {
            this.timeout = timeout;
            this.unit = unit;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /** A new code is sent either way; the token only names an earlier request. */
        public Builder setForceResendingToken(PhoneAuthProvider.ForceResendingToken token) {
            return this;
        }

        public PhoneAuthOptions build() {
            if (callbacks == null) throw new NullPointerException("You must specify callbacks on your PhoneAuthOptions. Please call #setCallbacks()");
            if (timeout == null || unit == null) throw new NullPointerException("You must specify an auto-retrieval timeout; please call #setTimeout()");
            if (activity == null) throw new NullPointerException("You must specify an Activity on your PhoneAuthOptions. Please call #setActivity()");
            // The timeout is only range-checked. This stub never reads the SMS itself, whereas the
            // library waits that long for auto-retrieval before calling
            // onCodeAutoRetrievalTimeOut.
            long seconds = TimeUnit.SECONDS.convert(timeout, unit);
            if (seconds < 0 || seconds > 120) throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
            if (phoneNumber == null || phoneNumber.isEmpty()) throw new IllegalArgumentException("The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
            return new PhoneAuthOptions(this);
        }
    }
}
