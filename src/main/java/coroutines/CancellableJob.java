/*
 * Job that can report the CancellationException describing its cancellation.
 */
package coroutines;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public interface CancellableJob extends Job {

    CancellationException getCancellationException();
}
