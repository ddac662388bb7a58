/*
 * Shared handle for registrations with nothing to release: dispose does nothing, and
 * childCancelled returns false, so a child's cancellation is not passed on through it.
 */
package coroutines;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
  public static final NonDisposableHandle INSTANCE;
  
  @Override
  public void dispose() {
  }
  
  static {
    INSTANCE = new NonDisposableHandle();
  }
  
  @Override
  public boolean childCancelled(final Throwable t) {
    return false;
  }
  
  @Override
  public String toString() {
    return "NonDisposableHandle";
  }
}
