/*
 * Stores each number it receives in InboxFragment.position, the page limit the scroll listener
 * checks before it loads another page.
 */
package app.inbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InboxCountLambda extends Lambda implements Function1 {
    public final InboxFragment owner;

    public InboxCountLambda(InboxFragment inboxFragment) {
        super(1);
        this.owner = inboxFragment;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.owner.position = intValue;
        return Unit.INSTANCE;
    }
}
