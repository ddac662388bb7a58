/*
 * Head of a job's node list; it always reports itself as active and returns itself as the state's
 * list.
 */
package coroutines;

import coroutines.internal.LinkedListHead;

public final class ActiveListHead extends LinkedListHead implements Completable {
  @Override
  public boolean isActive() {
    return true;
  }

  @Override
  public ActiveListHead getList() {
    return this;
  }

  @Override
  public String toString() {
    return super.toString();
  }
}
