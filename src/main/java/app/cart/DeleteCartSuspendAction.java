/*
 * Coroutine body that deletes one cart entry by id through the view model's repository. create and
 * invoke each build a fresh instance with the same view model and id, which lets the coroutine
 * machinery start it with a new continuation. invokeSuspend then calls deleteCart once and
 * completes with Unit without suspending.
 */
package app.cart;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.quatetra.app.mvvm.nav.cart.CartViewModel$deleteCart$1", f = "CartViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteCartSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartViewModel viewModel;
    public final int cartId;

    public DeleteCartSuspendAction(CartViewModel cartViewModel, int i, Continuation<? super DeleteCartSuspendAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = cartViewModel;
        this.cartId = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteCartSuspendAction(this.viewModel, this.cartId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) { return e(obj, obj2); }
    public Object e(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new DeleteCartSuspendAction(this.viewModel, this.cartId, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result handed in is rethrown here, before the delete, so no delete runs after
        // an error.
        ResultKt.throwOnFailure(obj);
        this.viewModel.repository.deleteCart(this.cartId);
        return Unit.INSTANCE;
    }
}
