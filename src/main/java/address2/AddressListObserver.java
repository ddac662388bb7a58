package address2;

import java.util.List;

/**
 * Appends each emitted list to the adapter and never replaces it; refreshList clears the adapter
 * first.
 */
public final class AddressListObserver extends ge.k_2 implements fe.l_2 {
    public final AddressListFragment fragment;

    @Override
    public Object f(Object obj) {
        List list = (List) obj;
        ge.j_2.e(list, "it");

        this.fragment.adapter.addItems(list);

        return wd.k_2.a;
    }

    public AddressListObserver(AddressListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
