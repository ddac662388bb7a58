/*
 * Coroutine with no result value; a failure in its job is passed to the context's exception
 * handling, and returning true reports that exception as handled.
 */
package coroutines;

import app.utils.RuntimeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public class StandaloneCoroutine extends AbstractCoroutine<Unit> {

    @Override
    public boolean handleJobException(final Throwable exception) {
        RuntimeUtilsKt.handleCoroutineException(context, exception);
        return true;
    }

    public StandaloneCoroutine(final CoroutineContext parentContext, final boolean active) {
        super(parentContext, active);
    }
}
