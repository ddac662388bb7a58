/*
 * Function object that stores each Boolean it receives in the bound RegionFragment's fromIntro
 * flag; RegionFragment registers it on the submitting stream.
 */
package app.region;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IntroObserver extends FunctionReferenceImpl implements Function1 {
    public IntroObserver(final RegionFragment regionFragment) {
        super(1, regionFragment, RegionFragment.class, "onIntro", "onIntro(Z)V", 0);
    }
    
    public Unit invoke(final Object o) {
        ((RegionFragment)super.receiver).fromIntro = (boolean)o;
        return Unit.INSTANCE;
    }
}
