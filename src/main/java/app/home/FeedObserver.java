package app.home;

import java.util.List;

public final class FeedObserver extends ge.k_2 implements fe.l_2 {
    public final MoreFragment owner;

    /**
     * Replaces the adapter's items with every list it receives.
     */
    @Override
    public Object f(Object obj) {
        List list = (List) obj;
        ge.j_2.e(list, "it");
        this.owner.adapter.setItems(list);
        return wd.k_2.a;
    }

    public FeedObserver(MoreFragment moreFragment) {
        super(1);
        this.owner = moreFragment;
    }
}
