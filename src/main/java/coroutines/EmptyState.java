/*
 * Job state with no listeners yet, recording only whether the job is active or still new; it has
 * no node list, so getList returns null.
 */
package coroutines;

public final class EmptyState implements Completable {
    public final boolean active;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Empty{");
        // For example, active=false prints "Empty{New}".
        sb.append((Object)(this.active ? "Active" : "New"));
        sb.append('}');
        return sb.toString();
    }

    public EmptyState(final boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public ActiveListHead getList() {
        return null;
    }
}
