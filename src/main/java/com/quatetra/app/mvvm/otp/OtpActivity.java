/*
 * Hosts the OTP verification screen. The status extra decides which sign-in or sign-up details are
 * copied from the launching intent into public fields.
 */
package com.quatetra.app.mvvm.otp;

import android.content.Intent;
import android.os.Bundle;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

import app.auth.verify.OtpFragment;

public final class OtpActivity extends BaseActivity {
    public String email;
    public String name;
    public String phone;
    public String referralCode;
    public String status;

    @Override
    public BaseFragment createContentFragment() {
        return new OtpFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // With no intent, every field stays null.
        if (intent != null) {
            this.status = intent.getStringExtra("status");
            // Login carries only the phone, so name, email and referral code stay null.
            if ("STATUS_LOGIN".equals(this.status)) {
                this.phone = intent.getStringExtra("phone");
            }
            // Registration carries all four values, with the referral code under the key ref; any
            // other status leaves everything except status null.
            if ("STATUS_REGISTER".equals(this.status)) {
                this.name = intent.getStringExtra("name");
                this.email = intent.getStringExtra("email");
                this.phone = intent.getStringExtra("phone");
                this.referralCode = intent.getStringExtra("ref");
            }
        }
    }
}
