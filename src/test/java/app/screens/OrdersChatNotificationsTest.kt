package app.screens

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.inbox.InboxAdapter
import app.message.TextMessageViewModel
import app.pipeline.Repository
import backend.ShopBackend
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.quatetra.app.R
import kotlinx.coroutines.runBlocking
import leftmessage.LeftMessageViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J21-J25 from the app's start (App, its Koin beans, the backend stand-in), signed in as the demo
 * buyer: my orders, an order's detail, the chat with the admin, notifications and push messages.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersChatNotificationsTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val repo get() = GlobalContext.get().koin.get<Repository>()

    @Before
    fun signIn() = runBlocking<Unit> {
        repo.phoneLogin("81234567890", "fcm-token")
        repo.updateRegion(1, "Bandung Kota", 1)
    }

    @Ignore("needs App (Koin modules) and DataBinderMapperImpl in the build, and the backend's chat times in the ISO form formatTime parses")
    @Test
    fun j23_askAdminPrefillsTheChat_sentMessageShows_clearEmptiesTheHistory() {
        val question = app.getString(R.string.transaction_ask_message, "5")
        val inbox = open(INBOX, Intent().putExtra("MESSAGE", question))
        val list = inbox.findViewById<RecyclerView>(R.id.recyclerView)
        val rows = { (list.adapter as InboxAdapter).items }
        // The seeded conversation: two admin messages around one of the buyer's.
        waitFor { rows().size == 3 }
        assertEquals(2, rows().count { it is LeftMessageViewModel })
        val input = inbox.findViewById<EditText>(R.id.inputMessage)
        assertEquals(question, input.text.toString())

        inbox.findViewById<View>(R.id.btnSend).performClick()
        assertEquals("", input.text.toString())
        waitFor { rows().size == 4 }
        assertTrue(rows().any { it is TextMessageViewModel && it.text == question })

        // A blank message is not sent.
        input.setText("   ")
        inbox.findViewById<View>(R.id.btnSend).performClick()
        repeat(20) { idle(); Thread.sleep(5) }
        assertEquals(4, rows().size)

        inbox.findViewById<View>(R.id.btnClear).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { rows().isEmpty() && inbox.findViewById<View>(R.id.viewEmpty).visibility == View.VISIBLE }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(name: String, intent: Intent = Intent()): Activity =
        Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent.setClassName(app, name)).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            idle()
            Thread.sleep(5)
        }
    }

    companion object {
        private const val INBOX = "com.quatetra.app.mvvm.inbox.InboxActivity"
        private lateinit var backend: ShopBackend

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
