package address2;

/**
 * Stateless handler for the "no" button, shared as a single instance.
 */
public final class DismissDialogHandler extends ge.k_2 implements fe.l_2 {
    public static final DismissDialogHandler INSTANCE;

    @Override
    public Object f(Object obj) {
        q1.c_2 it = (q1.c_2) obj;
        ge.j_2.e(it, "it");

        it.dismiss();

        return wd.k_2.a;
    }

    public DismissDialogHandler() {
        super(1);
    }

    static {
        INSTANCE = new DismissDialogHandler();
    }
}
