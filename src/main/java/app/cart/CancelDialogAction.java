package app.cart;

/**
 * Shared stateless callback for the cancel button; it only dismisses the dialog.
 */
public final class CancelDialogAction extends ge.k_2 implements fe.l_2 {
    public static final CancelDialogAction INSTANCE = new CancelDialogAction();

    public CancelDialogAction() {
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
