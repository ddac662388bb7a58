/*
 * Passes a Boolean argument on to the host fragment's setLoading and returns wd.k_2.a; any
 * argument that is not a Boolean fails the cast.
 */
package app.auth.verify;

import fe.l_2;

public final class VerifyToggleAction extends ge.k_2 implements l_2 {
    public final OtpFragment host;

    public VerifyToggleAction(OtpFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object f(Object p1) {
        boolean bl = ((Boolean)p1).booleanValue();
        OtpFragment otpFragment = this.host;
        int flag = OtpFragment.DEFAULT_FLAG;
        otpFragment.setLoading(bl);
        return wd.k_2.a;
    }
}
