package app.recipe.detail;

public final class CloseDialogAction extends ge.k_2 implements fe.l_2 {
    /**
     * Stateless, so one shared instance serves every dialog. It only dismisses.
     */
    public static final CloseDialogAction INSTANCE = new CloseDialogAction();

    public CloseDialogAction() {
        super(1);
    }

    @Override
    public Object f(Object obj) {
        q1.c_2 bld = (q1.c_2) obj;
        ge.j_2.e(bld, "it");
        bld.dismiss();
        return wd.k_2.a;
    }
}
