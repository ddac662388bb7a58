/*
 * Base for main-thread dispatchers that name themselves by comparison with the dispatcher held in
 * MainDispatcherHolder. toString returns "Dispatchers.Main" or "Dispatchers.Main.immediate" on a
 * match, and otherwise the simple class name plus an identity hash.
 */
package coroutines;

import app.utils.RuntimeUtilsKt;
import coroutines.internal.MainDispatcherHolder;

public abstract class MainDispatcher extends CoroutineDispatcher {
    public abstract MainDispatcher getImmediate();

    public final String mainDispatcherName() {
        final CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
        final MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        if (this == mainDispatcher) {
            return "Dispatchers.Main";
        }
        MainDispatcher immediate = null;
        // If the main dispatcher has no immediate variant, the exception is swallowed and naming
        // falls back to the class name.
        try {
            immediate = mainDispatcher.getImmediate();
        } catch (UnsupportedOperationException e) {
            // no immediate variant available
        }
        if (this == immediate) {
            return "Dispatchers.Main.immediate";
        }
        return (String) null;
    }

    @Override
    public String toString() {
        final String name = this.mainDispatcherName();
        if (name != null) {
            return name;
        }
        return this.getClass().getSimpleName() + "@" + RuntimeUtilsKt.identityHashHex(this);
    }
}
