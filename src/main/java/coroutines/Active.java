/*
 * Singleton pending-state marker whose string form is "Active".
 */
package coroutines;

public final class Active implements PendingState {
    public static final Active INSTANCE = new Active();

    @Override
    public String toString() {
        return "Active";
    }
}
