package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Constructor

public object HandlerFactory {
  /** Wrapper around an asynchronous main-looper handler, or null if it could not be created. */
  private val mh: HandlerHolder? = runCatching {
    // runCatching keeps a reflection failure from breaking object initialisation, leaving mh null.
    HandlerWrapper(createHandler(Looper.getMainLooper(), true), null, false)
  }.getOrNull()

  /**
   * Creates a handler for the given looper, an asynchronous one if [async] is set.
   * @param looper the looper the handler runs on.
   * @return the created handler.
   */
  public fun createHandler(looper: Looper, async: Boolean): Handler {
    return if (async) {
      // From API 28 the public createAsync factory is called, here through reflection.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
      } else {
        // Below API 28 the hidden (Looper, Callback, Boolean) constructor sets async; if absent, a
        // plain synchronous handler is returned.
        val constructor: Constructor<Handler>
        try {
          constructor = Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.java,
          )
        } catch (e: NoSuchMethodException) {
          return Handler(looper)
        }
        constructor.newInstance(looper, null, true)
      }
    } else {
      Handler(looper)
    } as Handler
  }
}
