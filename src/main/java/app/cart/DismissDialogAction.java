package app.cart;

/**
 * Shared stateless callback; it only dismisses the dialog passed to it.
 */
public final class DismissDialogAction extends ge.k_2 implements fe.l_2 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object f(Object obj) {
        q1.c_2 it = (q1.c_2) obj;
        ge.j_2.e(it, "it");
        it.dismiss();
        return wd.k_2.a;
    }
}
