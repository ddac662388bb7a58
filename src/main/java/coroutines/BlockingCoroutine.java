/*
 * Lazily started coroutine that builds its body as an unintercepted continuation at construction
 * and dispatches it only when onStart runs. If dispatching throws, the error completes the
 * coroutine as a failure rather than leaving onStart.
 */
package coroutines;

import app.internal.CoroutineBridge;
import coroutines.internal.DispatchedContinuations;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class BlockingCoroutine extends StandaloneCoroutine {
  public final Continuation<Unit> continuation;
  
  @Override
  public void onStart() {
    final Continuation<Unit> continuation = this.continuation;
    try {
      // Resuming through the interceptor makes the body run on the context's dispatcher instead of
      // on the thread that starts it.
      DispatchedContinuations.resumeCancellable(CoroutineBridge.intercepted(continuation), Unit.INSTANCE, null, 2);
    }
    catch (Throwable t) {
      resumeWith(CoroutineBridge.createFailure(t));
    }
  }
  
  public BlockingCoroutine(final CoroutineContext coroutineContext, final Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> function2) {
    // It is created inactive, so the body runs only once onStart dispatches it.
    super(coroutineContext, false);
    this.continuation = CoroutineBridge.createCoroutineUnintercepted(function2, this, this);
  }
}
