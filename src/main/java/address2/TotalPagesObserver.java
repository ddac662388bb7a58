package address2;

public final class TotalPagesObserver extends ge.k_2 implements fe.l_2 {
    public final AddressListFragment fragment;

    @Override
    public Object f(Object obj) {
        int totalPages = ((Number) obj).intValue();

        AddressListFragment fragment = this.fragment;

        // The scroll listener stops requesting pages once currentPage reaches this value.
        fragment.totalPages = totalPages;

        return wd.k_2.a;
    }

    public TotalPagesObserver(AddressListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
