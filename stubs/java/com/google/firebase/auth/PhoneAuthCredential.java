// Stand-in for firebase-auth (not served here): only the members this app calls.
package com.google.firebase.auth;

/** The verification id of a sent code together with the code the user typed. */
public class PhoneAuthCredential extends AuthCredential {
    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
