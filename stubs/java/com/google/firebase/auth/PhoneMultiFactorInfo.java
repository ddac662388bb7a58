// Stand-in for firebase-auth (not served here): only the members this app calls.
package com.google.firebase.auth;

/** A phone number enrolled as a second factor. */
public class PhoneMultiFactorInfo extends MultiFactorInfo {
    private final String uid;
    private final String displayName;
    private final long enrollmentTimestamp;
    private final String phoneNumber;

    public PhoneMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, String phoneNumber) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.phoneNumber = phoneNumber;
    }
}
