/*
 * Switches the fragment's skeleton between two states from a Boolean: true calls a() and false
 * calls b().
 */
package courier.ui;

import fe.l_2;

import app.core.i_2;
import app.core.j_2;

import app.utils.k_2;

public final class LoadingHandler extends i_2 implements l_2 {
    public LoadingHandler(CourierFragment courierFragment) {
        super(1, courierFragment, CourierFragment.class, "onIsLoading", "onIsLoading(Z)V", 0);
    }

    @Override
    public Object f(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        q3.a_2 skeletonLoader = ((CourierFragment) this.o).skeleton;
        // Both branches require a non-null skeleton. If it is null, j_2.k is called with the field
        // name, and throw null then raises NullPointerException if k returns.
        if (booleanValue) {
            if (skeletonLoader != null) {
                skeletonLoader.a();
            } else {
                j_2.k("skeleton");
                throw null;
            }
        } else if (skeletonLoader != null) {
            skeletonLoader.b();
        } else {
            j_2.k("skeleton");
            throw null;
        }
        return k_2.a;
    }
}
