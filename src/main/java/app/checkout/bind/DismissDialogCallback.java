package app.checkout.bind;

public final class DismissDialogCallback extends ge.k_2 implements fe.l_2 {
    public final q1.c_2 $dialog;

    public DismissDialogCallback(q1.c_2 alertBuilder) {
        super(1);
        this.$dialog = alertBuilder;
    }

    @Override
    public Object f(Object alertBuilder) {
        q1.c_2 alertBuilder2 = (q1.c_2) alertBuilder;
        ge.j_2.e(alertBuilder2, "it");
        this.$dialog.dismiss();
        return wd.k_2.a;
    }
}
