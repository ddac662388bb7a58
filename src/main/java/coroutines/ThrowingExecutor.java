/*
 * Executor that runs no work: both execute and toString throw instead of returning.
 */
package coroutines;

import java.util.concurrent.Executor;

public final class ThrowingExecutor implements Executor {
  @Override
  public void execute(final Runnable command) {
    throw null;
  }

  @Override
  public String toString() {
    throw null;
  }
}
