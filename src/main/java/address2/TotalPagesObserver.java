/*
 * Copies each total-page count into the fragment's totalPages, the upper bound
 * ScrollRefreshListener checks before asking for another page.
 */
package address2;

public final class TotalPagesObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddressListFragment fragment;

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        int totalPages = ((Number) obj).intValue();

        AddressListFragment fragment = this.fragment;

        fragment.totalPages = totalPages;

        return kotlin.Unit.INSTANCE;
    }

    public TotalPagesObserver(AddressListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
