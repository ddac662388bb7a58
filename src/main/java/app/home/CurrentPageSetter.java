/*
 * A one-argument function bound to a MoreFragment that stores each number it receives, as an int,
 * as the fragment's page. Scroll loading compares that page against the total and asks for the
 * page after it.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CurrentPageSetter extends Lambda implements Function1 {
    public final MoreFragment owner;

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        this.owner.page = ((Number) obj).intValue();
        return Unit.INSTANCE;
    }

    public CurrentPageSetter(MoreFragment moreFragment) {
        super(1);
        this.owner = moreFragment;
    }
}
