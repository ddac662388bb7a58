package app.testkit

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.ShopBackend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Base of the screen tests: the backend stand-in runs for the test class and the app's base-URL
 * setting points at it before the app starts; the looper helpers the screens' coroutines need.
 */
abstract class ScreenTest {
    protected val app: Application get() = ApplicationProvider.getApplicationContext()

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    protected fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            idle()
            Thread.sleep(5)
        }
    }

    /** Not every screen is in the build yet, so they are named. */
    @Suppress("UNCHECKED_CAST")
    protected fun open(name: String, intent: Intent = Intent()): Activity =
        Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent.setClassName(app, name)).setup().get()

    companion object {
        @JvmStatic protected lateinit var backend: ShopBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = ShopBackend.start(0)
            System.setProperty("api.base.url", backend.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }
}
