// Stand-in for firebase-auth (not served here): only the members this app calls.
package com.google.firebase.auth;

/** A credential that {@link FirebaseAuth#signInWithCredential} accepts. */
public abstract class AuthCredential {
    AuthCredential() {
    }
}
