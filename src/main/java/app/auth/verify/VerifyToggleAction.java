package app.auth.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VerifyToggleAction extends Lambda implements Function1 {
    public final OtpFragment host;

    public VerifyToggleAction(OtpFragment host) {
        // The 1 passed to super matches the single argument that f takes.
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object p1) { return f(p1); }
    public Object f(Object p1) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        boolean bl = ((Boolean)p1).booleanValue();
        OtpFragment otpFragment = this.host;
        int flag = OtpFragment.DEFAULT_FLAG;
        otpFragment.setLoading(bl);
        return Unit.INSTANCE;
    }
}
