package address2;

public final class CurrentPageObserver extends ge.k_2 implements fe.l_2 {
    public final AddressListFragment fragment;

    @Override
    public Object f(Object obj) {
        int currentPage = ((Number) obj).intValue();

        AddressListFragment fragment = this.fragment;

        // Mirrors the view model's page so the scroll listener knows which page to request next.
        fragment.currentPage = currentPage;

        return wd.k_2.a;
    }

    public CurrentPageObserver(AddressListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
