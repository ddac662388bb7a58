/*
 * Selects the dispatchers for default and blocking work: DEFAULT depends on HomeViewModel.enabled
 * when the class loads, and BLOCKING always comes from the background scheduler.
 */
package coroutines;

import coroutines.scheduling.BackgroundScheduler;

public final class Dispatchers {

    public static final CoroutineDispatcher DEFAULT = ((HomeViewModel.enabled) ? BackgroundScheduler.INSTANCE : SharedPool.INSTANCE);

    public static final CoroutineDispatcher BLOCKING;

    static {
        UnconfinedDispatcher context = UnconfinedDispatcher.INSTANCE;
        CoroutineDispatcher coroutineDispatcher = BackgroundScheduler.INSTANCE;
        coroutineDispatcher.getClass();
        BLOCKING = BackgroundScheduler.BLOCKING;
    }
}
