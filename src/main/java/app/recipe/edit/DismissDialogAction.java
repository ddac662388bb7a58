package app.recipe.edit;

import q1.c_2;

public final class DismissDialogAction extends ge.k_2 implements fe.l_2 {
    /**
     * It keeps no state, so one shared instance serves every dialog.
     */
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object f(Object obj) {
        c_2 alertBuilder = (c_2) obj;
        ge.j_2.e(alertBuilder, "it");
        alertBuilder.dismiss();
        return wd.k_2.a;
    }
}
