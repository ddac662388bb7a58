/*
 * Gives Robolectric screen tests one ShopBackend per test class and puts its base URL in the
 * "api.base.url" system property before any test of the class runs. Tests open activities through
 * Robolectric and reach the app's repository through Koin. They drive the paused main looper with
 * idle and waitFor while the backend answers on other threads. The other helpers read what a
 * screen shows (view texts, the latest toast, list rows laid out at a fixed width), and they
 * scroll or refresh the way a user's gesture would.
 */
package app.testkit

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import app.pipeline.Repository
import backend.ShopBackend
import com.quatetra.app.R
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Base of the screen tests: the backend stand-in runs for the test class and the app's base-URL
 * setting points at it before the app starts; the looper helpers the screens' coroutines need,
 * and the reading helpers the tests share.
 */
abstract class ScreenTest {
    protected val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Runs every task already queued on the main looper, which Robolectric otherwise leaves
     * pending; coroutines dispatched to the main thread only move on here.
     */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    protected fun waitFor(condition: () -> Boolean) {
        // Polls for up to 30 seconds, checking the condition before each round so an already true
        // condition returns at once. Between checks it drains the main looper and sleeps 5 ms so
        // replies from the backend threads can arrive. Past the deadline it throws
        // IllegalStateException with "timed out".
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            idle()
            Thread.sleep(5)
        }
    }

    /** Opens a screen by its class name, as the tests name them. */
    @Suppress("UNCHECKED_CAST")
    protected fun open(name: String, intent: Intent = Intent()): Activity =
        Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent.setClassName(app, name)).setup().get()

    /**
     * Looked up in the global Koin context on every read, so it can only be used once the app has
     * started Koin.
     */
    protected val repo: Repository get() = GlobalContext.get().koin.get()

    /** The demo buyer, signed in and in region Bandung Kota. */
    protected fun signInDemoBuyer() = runBlocking<Unit> {
        repo.phoneLogin("81234567890", "fcm-token")
        repo.updateRegion(1, "Bandung Kota", 1)
    }

    /**
     * Null when the screen has no view with that id.
     */
    protected fun Activity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /** The app's toasts carry their text in a custom view (AppUtils.showToast). */
    protected fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast() ?: t.view?.findViewById<TextView>(R.id.message)?.text?.toString()
    }

    /** The visible, non-empty texts under a view, in layout order. */
    protected fun shownTexts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first shown text of each row of a list, laid out. */
    protected fun titles(list: RecyclerView): List<String> {
        // Measures and lays the list out first, because a RecyclerView has no child rows to read
        // until a layout pass. Rows with no shown text are dropped, so an index here need not
        // match an adapter position.
        layout(list)
        return (0 until list.childCount).mapNotNull { shownTexts(list.getChildAt(it)).firstOrNull() }
    }

    /** Lays a list out at phone width so its rows exist. */
    protected fun layout(list: RecyclerView) {
        // Exactly 1080 px wide and at most 8000 px tall, so only rows that fit in that height are
        // created; a longer list yields just its first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    /** Lays the screen out at its window size and scrolls the view's scroll view to the end of its content, as a fling does. */
    protected fun scrollToEnd(inner: View) {
        // Walks up through the parents to the nearest NestedScrollView; without one, first()
        // throws NoSuchElementException.
        val scroll = generateSequence(inner) { it.parent as? View }.filterIsInstance<NestedScrollView>().first()
        val root = scroll.rootView
        // Measures at the root's current width and height, so the root must already have a size
        // from being shown in its window.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, root.height)
        // The end offset is the content height minus the viewport height: 3000 px of content in a
        // 1920 px viewport scrolls to 1820.
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
    }

    /** The end of a pull-to-refresh on the view's swipe layout: the layout calls its listener once the spinner is in place. */
    protected fun pullToRefresh(inner: View) {
        // Finds the nearest SwipeRefreshLayout above the view, reads its private listener field by
        // reflection and calls onRefresh directly, skipping the drag and the spinner animation.
        // When no listener is set, the cast fails.
        val swipe = generateSequence(inner) { it.parent as? View }.filterIsInstance<SwipeRefreshLayout>().first()
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    companion object {
        /**
         * One backend serves the whole test class, so whatever a test changes on it is still there
         * for the later tests of the same class.
         */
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
