/*
 * Continuation that resumes a suspended caller and uses an atomic flag to record whether the
 * result came before or after the caller suspended. If the result comes first, the flag moves from
 * 0 to 2 and nothing is dispatched; if the caller has already suspended, the result is dispatched
 * to it through its interceptor.
 */
package coroutines;

import app.internal.CoroutineBridge;
import coroutines.internal.DispatchedContinuations;
import coroutines.internal.UndispatchedContinuation;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CancellableContinuation<T> extends UndispatchedContinuation<T> {
  public volatile int _decision = 0;
  public static final AtomicIntegerFieldUpdater decisionUpdater;
  
  public CancellableContinuation(final CoroutineContext coroutineContext, final Continuation<? super T> continuation) {
    super(coroutineContext, continuation);
  }
  
  @Override
  public void afterCompletion(final Object o) {
    this.afterResume(o);
  }
  
  @Override
  public void afterResume(final Object o) {
    // 0 = undecided, 1 = suspended, 2 = resumed before suspending
    int resumed;
    while (true) {
      final int decision = this._decision;
      resumed = 0;
      // Decision 1 means the caller has suspended, so control goes on to dispatch; any other
      // nonzero value is a second resume and is rejected with IllegalStateException.
      if (decision != 0) {
        if (decision != 1) {
          throw new IllegalStateException("Already resumed".toString());
        }
        break;
      }
      // The loop retries if another thread changes the decision between the read and this swap.
      if (CancellableContinuation.decisionUpdater.compareAndSet(this, 0, 2)) {
        resumed = 1;
        break;
      }
    }
    if (resumed != 0) {
      return;
    }
    // recoverResult adapts the outcome for the waiting continuation before it is resumed on that
    // continuation's dispatcher.
    DispatchedContinuations.resumeCancellable(CoroutineBridge.intercepted(super.continuation), CoroutineBridge.recoverResult(o, super.continuation), null, 2);
  }
  
  static {
    // The updater relies on _decision being a public volatile int, which it is.
    decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(CancellableContinuation.class, "_decision");
  }
}
