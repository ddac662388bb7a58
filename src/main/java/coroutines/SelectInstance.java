/*
 * Continuation used by a select clause that resumes in two steps: tryResume or
 * tryResumeWithHandler returns a token, and completeResume finishes the resume with that token.
 */
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SelectInstance<T> extends Continuation<T> {

  Object tryResume(final T value, final Object state);

  Object tryResumeWithHandler(final T value, final Object state, final Function1<? super Throwable, Unit> handler);

  void completeResume(final Object token);

}
