/*
 * Appends each list of messages it receives to InboxFragment's adapter with addItems. Pages build
 * up until InboxDoneLambda clears the adapter.
 */
package app.inbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class InboxListLambda extends Lambda implements Function1 {
    public final InboxFragment owner;

    public InboxListLambda(InboxFragment inboxFragment) {
        super(1);
        this.owner = inboxFragment;
    }

    @Override
    public Object invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.owner.adapter.addItems(it);
        return Unit.INSTANCE;
    }
}
