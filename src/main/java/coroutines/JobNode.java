/*
 * Completion handler that can also stand as a pending job state.
 */
package coroutines;

public abstract class JobNode extends CompletionHandler implements PendingState {
}
