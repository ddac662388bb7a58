/*
 * Base for coroutines that are both a job and their own continuation. The constructor adds the
 * coroutine to the parent context, so code running inside sees this job in its context. resumeWith
 * turns the result into a completion state and tries to finish the job, and afterResume then
 * passes the final state on to afterCompletion. Subclasses hook in through onStart, afterResume
 * and handleJobException; initParent attaches the coroutine to the parent job found under Job.KEY.
 */
package coroutines;

import app.internal.CoroutineBridge;
import app.utils.RuntimeUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class AbstractCoroutine<T> extends JobBase implements Continuation<T>, CoroutineScope {

    public final CoroutineContext context;
    public final CoroutineContext parentContext;

    @Override
    public final void resumeWith(final Object result) {
        // If the job is already completing, this result is dropped and afterResume is not called.
        final Object state = this.makeCompletingOnce(CoroutineBridge.toState(result, null));
        if (state == CoroutineResultKt.ALREADY_COMPLETING) {
            return;
        }
        this.afterResume(state);
    }

    public void afterResume(final Object value) {
        this.afterCompletion(value);
    }

    @Override
    public final void handleOnCompletionException(Throwable e) {
        RuntimeUtilsKt.handleCoroutineException(this.context, e);
    }

    @Override
    public String nameString() {
        final boolean debug = HomeViewModel.enabled;
        return super.nameString();
    }

    @Override
    public final void onCompletionInternal(final Object state) {
        if (state instanceof CompletedExceptionally) {
            final CompletedExceptionally completedExceptionally = (CompletedExceptionally)state;
            final Throwable cause = completedExceptionally.cause;
            completedExceptionally.isHandled();
        }
    }

    public final void initParent() {
        // The parent is looked up in the context given at construction and not in this.context,
        // because this.context holds this coroutine under the job key.
        this.initParentJob(this.parentContext.get(Job.KEY));
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void onStartInternal() {
        this.onStart();
    }

    public void onStart() {
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public String cancellationExceptionMessage() {
        // For example, a BlockingCoroutine reports "BlockingCoroutine was cancelled".
        return this.getClass().getSimpleName() + " was cancelled";
    }

    public AbstractCoroutine(final CoroutineContext parentContext,
                              final boolean active) {
        super(active);
        this.parentContext = parentContext;
        // plus(this) makes this coroutine the job element of its own context, replacing any parent
        // job under that key.
        this.context = parentContext.plus(this);
    }
}
