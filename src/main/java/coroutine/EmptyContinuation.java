/*
 * Shared singleton continuation with an empty coroutine context; resumeWith discards every value
 * or exception it is handed.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation<Object> {
    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public void resumeWith(Object result) {
    }
}
