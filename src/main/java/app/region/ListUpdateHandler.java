/*
 * Callback that takes a list and passes it to the owning RegionSheet's list adapter, so each list
 * it receives replaces the one the sheet shows.
 */
package app.region;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RegionSheet owner;

    public ListUpdateHandler(final RegionSheet regionSheet) {
        super(1);
        this.owner = regionSheet;
    }
    
    public Unit invoke(final Object o) {
        // A non-List argument fails at this cast, and a null list fails the null check before the
        // adapter is touched.
        final List items = (List) o;
        Intrinsics.checkNotNullParameter(items, "it");
        this.owner.listAdapter.setItems(items);
        return Unit.INSTANCE;
    }
}
