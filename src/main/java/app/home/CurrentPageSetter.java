package app.home;

public final class CurrentPageSetter extends ge.k_2 implements fe.l_2 {
    public final MoreFragment owner;

    @Override
    public Object f(Object obj) {
        // Stores the page last loaded. Paging requests page + 1 next.
        this.owner.page = ((Number) obj).intValue();
        return wd.k_2.a;
    }

    public CurrentPageSetter(MoreFragment moreFragment) {
        super(1);
        this.owner = moreFragment;
    }
}
