// Stand-in for firebase-auth (not served here): only the members this app calls.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

/** Signs in with a phone credential whose code matches the one PhoneAuthProvider sent. */
public class FirebaseAuth {
    private static FirebaseAuth instance;

    private String languageCode;
    private PhoneAuthCredential signedIn;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** Language of the verification SMS. */
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * The code is checked against those PhoneAuthProvider keeps in memory and is used up by a
     * success. The library checks it with the Firebase service instead.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (!(credential instanceof PhoneAuthCredential) || !PhoneAuthProvider.redeem((PhoneAuthCredential) credential)) {
            return Tasks.forException(new FirebaseException("The sms verification code used to create the phone auth credential is invalid. Please resend the verification code sms and be sure to use the verification code provided by the user."));
        }
        synchronized (this) {
            signedIn = (PhoneAuthCredential) credential;
        }
        return Tasks.forResult(new AuthResult() {
        });
    }

    public synchronized void signOut() {
        signedIn = null;
    }
}
