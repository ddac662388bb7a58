/*
 * A function bound to a MoreFragment that stores each number it receives, as an int, in the
 * fragment's scrollY field. HomeScrollRefreshListener compares that field against page as the
 * total page count.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TotalPagesSetter extends Lambda implements Function1 {
    public final MoreFragment owner;

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        this.owner.scrollY = ((Number) obj).intValue();
        return Unit.INSTANCE;
    }

    public TotalPagesSetter(MoreFragment moreFragment) {
        super(1);
        this.owner = moreFragment;
    }
}
