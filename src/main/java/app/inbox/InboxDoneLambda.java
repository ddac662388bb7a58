/*
 * When a done signal is true, empties InboxFragment's adapter and reloads the inbox from page 1;
 * false does nothing.
 */
package app.inbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InboxDoneLambda extends FunctionReferenceImpl implements Function1 {
    public InboxDoneLambda(InboxFragment inboxFragment) {
        super(1, inboxFragment, InboxFragment.class, "onDone", "onDone(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        InboxFragment inboxFragment = (InboxFragment) this.receiver;
        int defaultFlag = InboxFragment.DEFAULT_FLAG;
        if (booleanValue) {
            // Cleared first so the reloaded first page doesn't appear under the old rows.
            inboxFragment.adapter.clear();
            // Back on page 1 before it loads, so an empty reload shows the empty view.
            inboxFragment.page = 1;
            inboxFragment.loadMessages(1);
        }
        return Unit.INSTANCE;
    }
}
