package app.home;

public final class TotalPagesSetter extends ge.k_2 implements fe.l_2 {
    public final MoreFragment owner;

    @Override
    public Object f(Object obj) {
        // The total page count is kept in the field named scrollY. Paging compares it with page.
        this.owner.scrollY = ((Number) obj).intValue();
        return wd.k_2.a;
    }

    public TotalPagesSetter(MoreFragment moreFragment) {
        super(1);
        this.owner = moreFragment;
    }
}
