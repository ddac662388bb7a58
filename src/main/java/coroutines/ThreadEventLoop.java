/*
 * Event loop tied to the single thread given at construction, which getThread returns.
 */
package coroutines;

public final class ThreadEventLoop extends EventLoopBase {
  public final Thread thread;
  
  public ThreadEventLoop(final Thread thread) {
    this.thread = thread;
  }
  
  @Override
  public Thread getThread() {
    return this.thread;
  }
}
