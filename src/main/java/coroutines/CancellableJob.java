package coroutines;

import java.util.concurrent.CancellationException;

/**
 * A Job that can report the exception describing its cancellation.
 */
public interface CancellableJob extends Job {

    CancellationException getCancellationException();
}
