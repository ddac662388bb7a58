/*
 * Stores each page number it receives in InboxFragment.page, which the scroll listener and the
 * empty handler both read.
 */
package app.inbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InboxPageLambda extends Lambda implements Function1 {
    public final InboxFragment owner;

    public InboxPageLambda(InboxFragment inboxFragment) {
        super(1);
        this.owner = inboxFragment;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.owner.page = intValue;
        return Unit.INSTANCE;
    }
}
