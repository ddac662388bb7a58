package app.cart;

/**
 * Coroutine body that deletes one cart entry through the repository.
 */
@ae.e_2(c = "com.quatetra.app.mvvm.nav.cart.CartViewModel$deleteCart$1", f = "CartViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteCartSuspendAction extends ae.h_2 implements fe.p_2 {
    public final CartViewModel viewModel;
    public final int cartId;

    public DeleteCartSuspendAction(CartViewModel cartViewModel, int i, yd.d_2<? super DeleteCartSuspendAction> continuation) {
        super(2, (yd.d_2) continuation);
        this.viewModel = cartViewModel;
        this.cartId = i;
    }

    @Override
    public final yd.d_2<wd.k_2> h(Object obj, yd.d_2<?> continuation) {
        // Each call builds a fresh instance with the same view model and id, so one action can be
        // started more than once.
        return (yd.d_2<wd.k_2>) (yd.d_2) new DeleteCartSuspendAction(this.viewModel, this.cartId, (yd.d_2) continuation);
    }

    @Override
    public Object e(Object obj, Object obj2) {
        yd.d_2 continuation = (yd.d_2) obj2;
        return new DeleteCartSuspendAction(this.viewModel, this.cartId, continuation).k(wd.k_2.a);
    }

    @Override
    public final Object k(Object obj) {
        i5.kg.l(obj);
        // The id here is the recipe id taken from the cart item.
        this.viewModel.repository.deleteCart(this.cartId);
        return wd.k_2.a;
    }
}
