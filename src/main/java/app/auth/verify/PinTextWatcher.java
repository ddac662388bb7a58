/*
 * Tracks whether the PIN field holds any text and stores the answer in host.resendEnabled, which
 * VerifyClickHandler checks before verifying. The error display is cleared as soon as text
 * appears.
 */
package app.auth.verify;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class PinTextWatcher implements TextWatcher {
    public final OtpFragment host;

    public PinTextWatcher(OtpFragment host) {
        this.host = host;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int tintMode, int start, int isIgnored) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int tintMode, int start, int isIgnored) {
        this.host.resendEnabled = charSequence != null && charSequence.length() > 0;
        Boolean hasText = charSequence == null ? null : charSequence.length() > 0? Boolean.valueOf(true): Boolean.valueOf(false);
        // A null text leaves hasText null, and this check then throws.
        Intrinsics.checkNotNull(hasText);
        if (((Boolean)hasText).booleanValue()) {
            this.host.showError(false, "");
        }
    }
}
