// Stand-in for firebase-auth (not served here): only the members this app calls.
package com.google.firebase.auth;

/** A second factor enrolled for a user. */
public abstract class MultiFactorInfo {
    MultiFactorInfo() {
    }
}
