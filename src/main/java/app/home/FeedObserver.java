/*
 * A function bound to a MoreFragment that receives each loaded list of items and hands it to the
 * fragment's adapter to append.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class FeedObserver extends Lambda implements Function1 {
    public final MoreFragment owner;

    /**
     * Appends each page it receives; a refresh empties the adapter before page 1.
     */
    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        List list = (List) obj;
        // A null list fails the Kotlin parameter check before the adapter is touched.
        Intrinsics.checkNotNullParameter(list, "it");
        this.owner.adapter.addItems(list);
        return Unit.INSTANCE;
    }

    public FeedObserver(MoreFragment moreFragment) {
        super(1);
        this.owner = moreFragment;
    }
}
