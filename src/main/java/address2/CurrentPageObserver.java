/*
 * Copies each current-page value into the fragment's currentPage. ScrollRefreshListener uses it to
 * pick the next page, and EmptyObserver uses it to limit the empty view to page 1.
 */
package address2;

public final class CurrentPageObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddressListFragment fragment;

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        int currentPage = ((Number) obj).intValue();

        AddressListFragment fragment = this.fragment;

        fragment.currentPage = currentPage;

        return kotlin.Unit.INSTANCE;
    }

    public CurrentPageObserver(AddressListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
