/*
 * Handle to a registration that the holder releases by calling dispose.
 */
package coroutines;

public interface DisposableHandle {

    void dispose();
}
