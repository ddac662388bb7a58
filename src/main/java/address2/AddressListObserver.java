/*
 * Appends each list the view model publishes to the adapter, so pages accumulate; refreshList and
 * onResume clear the adapter first. A null list throws.
 */
package address2;

import java.util.List;

public final class AddressListObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddressListFragment fragment;

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");

        this.fragment.adapter.addItems(list);

        return kotlin.Unit.INSTANCE;
    }

    public AddressListObserver(AddressListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
