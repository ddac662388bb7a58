package app.screens

import app.testkit.ScreenTest

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.item.TitleItem
import app.notification2.NotificationItem
import app.transaction.model.TransactionItem
import app.domain.result.StatusResponse2
import app.result.ResponseHandle
import app.util.AppUtils
import com.google.gson.Gson
import com.quatetra.app.domain.entities.InsertCartEntity
import com.afollestad.materialdialogs.list.getRecyclerView
import com.google.firebase.messaging.RemoteMessage
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import app.inbox.InboxAdapter
import app.ui.BaseAdapter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.firebase.messaging.FirebaseMessagingService
import app.message.TextMessageViewModel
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J21-J25 from the app's start (App, its Koin beans, the backend stand-in), signed in as the demo
 * buyer: my orders, an order's detail, the chat with the admin, notifications and push messages.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersChatNotificationsTest : ScreenTest() {
    @Before
    fun signIn() = signInDemoBuyer()

    @Test
    fun j23_askAdminPrefillsTheChat_sentMessageShows_clearEmptiesTheHistory_pagingStopsAtTheLastPage() {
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
        // Long enough for the reload that follows the send to land before the history is cleared.
        repeat(300) { idle(); Thread.sleep(10) }
        assertEquals(4, rows().size)

        inbox.findViewById<View>(R.id.btnClear).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { rows().isEmpty() && inbox.findViewById<View>(R.id.viewEmpty).visibility == View.VISIBLE }

        // 21 messages are two pages of 20: the list opens at its end, so page 2 follows page 1, and
        // scrolling back to the end asks for no page 3 (which would come back empty and hide Clear).
        runBlocking { repeat(21) { repo.searchText("Pesan ${it + 1}") } }
        val paged = open(INBOX, Intent().putExtra("MESSAGE", ""))
        val pagedList = paged.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (pagedList.adapter as InboxAdapter).items.size == 21 }
        pagedList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        pagedList.layout(0, 0, 1080, 1200)
        pagedList.scrollBy(0, -300)
        pagedList.scrollBy(0, 100_000)
        repeat(100) { idle(); Thread.sleep(10) }
        assertEquals(2, ((paged as FragmentActivity).supportFragmentManager.fragments.single() as app.inbox.InboxFragment).page)
        assertEquals(View.VISIBLE, paged.findViewById<View>(R.id.btnClear).visibility)

        // Cleared from page 2, the emptied history still shows its empty view.
        paged.findViewById<View>(R.id.btnClear).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { paged.findViewById<View>(R.id.viewEmpty).visibility == View.VISIBLE }
    }

    @Test
    fun j21_ordersByStatus_cancelWithAReason_confirmReceived_paymentGuide_askAdmin() {
        val orders = open(ORDERS)
        val waiting = listFragment(orders, 0)
        waitFor { waiting.rows().isNotEmpty() }
        val pending = waiting.rows()[0] as TransactionItem
        assertEquals(1, pending.orderStatus)

        // Payment guide of the waiting order: the sheet shows the amount to pay.
        waiting.call("onActionSelected", pending.id, 1)
        idle()
        val guide = waiting.child("app.payment.guide.PaymentGuideFragment") as DialogFragment
        waitFor { guide.view?.findViewById<TextView>(R.id.paymentGuideTotal)?.text?.isNotEmpty() == true }
        guide.dismiss()

        // Ask admin opens the chat with the order in the message.
        waiting.call("showActionDialog", pending)
        pickListItem(0)
        val ask = shadowOf(orders).nextStartedActivity
        assertEquals(INBOX, ask.component!!.className)
        assertEquals(app.getString(R.string.transaction_ask_message, pending.id.toString()), ask.getStringExtra("MESSAGE"))

        // Cancel: the action dialog, the confirmation, then a reason from the sheet.
        waiting.call("showActionDialog", pending)
        pickListItem(1)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        idle()
        val reasons = waiting.child("app.transaction.reason.CancelReasonSheet")
        waitFor { reasons.rows("reasonAdapter").size == 4 }
        reasons.call("onItemClick", reasons.rows("reasonAdapter")[0] as TitleItem)
        waitFor { toast() == app.getString(R.string.transaction_status_cancel) }
        waitFor { waiting.rows().none { (it as TransactionItem).id == pending.id } }

        // The shipped order is confirmed received from the shipping tab.
        orders.findViewById<ViewPager2>(R.id.viewPager).currentItem = 2
        idle()
        val shipping = listFragment(orders, 2)
        waitFor { shipping.rows().isNotEmpty() }
        val shipped = shipping.rows()[0] as TransactionItem
        shipping.call("onActionSelected", shipped.id, 3)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { toast() == app.getString(R.string.transaction_status_done) }
        waitFor { shipping.rows().none { (it as TransactionItem).id == shipped.id } }
    }

    @Test
    fun j21_cancellingWithABlankReasonGetsTheCodesMessage() {
        val orders = open(ORDERS)
        val waiting = listFragment(orders, 0)
        // The blank text is refused before any request, so the order's state does not matter.
        val sheet = (Class.forName("app.transaction.reason.GiveReasonSheet").getDeclaredConstructor().newInstance() as DialogFragment)
            .apply { arguments = android.os.Bundle().apply { putInt("ID", 1) } }
        sheet.show(waiting.childFragmentManager, "give")
        idle()
        sheet.requireView().findViewById<View>(R.id.btn).performClick()
        assertEquals(app.getString(R.string.transaction_cancel_reason_input_empty), toast())
    }

    @Test
    fun j22_orderDetailShowsItsProductsAndTotals() {
        var order: app.domain.result.OrderListResponse2.OrderList.OrderItem? = null
        runBlocking { repo.rangeUpdate(0, 1) }.fold({}) { order = it.data.items.last() }
        val detail = open(DETAIL, Intent().putExtra("ID", order!!.orderId))
        waitFor { detail.findViewById<TextView>(R.id.total).text.isNotEmpty() }
        assertEquals("#INV/${order!!.orderId}", detail.findViewById<TextView>(R.id.nomor).text.toString())
        assertEquals(order!!.orderStatus, detail.findViewById<TextView>(R.id.status).text.toString())
        // The delivery-date row shows a date, the time row the shift (none for Kirim Pagi).
        assertTrue(detail.text(R.id.dateShipping)!!.matches(Regex("\\w+, \\d{2} \\w+ \\d{4}")))
        assertEquals("-", detail.text(R.id.timeShipping))
        val fragment = (detail as FragmentActivity).supportFragmentManager.fragments.single { it.javaClass.name == "app.orderdetail.TransactionDetailFragment" }
        val count = (fragment.field("products") as List<*>).size
        assertTrue(count > 0)
        assertEquals("Total Harga ($count Item)", detail.findViewById<TextView>(R.id.txtSubtotal).text.toString())
        assertEquals(minOf(count, 3).let { if (count > 3) 3 else count }, detail.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        // An order of four shows three, a refresh keeps it so, and "more" shows all four.
        val four = """[{"id_product":1,"qty":1},{"id_product":2,"qty":1},{"id_product":4,"qty":1},{"id_product":9,"qty":1}]"""
        val placed = runBlocking { repo.createOrder(0, 0, 0, "", 1, 1, 1, 1, four, "", "2030-01-02", 0, null, 0, 0, "", "", 0, "", 0, 1, "") }
        val big = open(DETAIL, Intent().putExtra("ID", (placed as app.result.ResponseHandle.Success).value.data.status))
        val rows = big.findViewById<RecyclerView>(R.id.recyclerView).adapter!!
        waitFor { rows.itemCount == 3 }
        val swipe = big.findViewById<SwipeRefreshLayout>(R.id.swipe)
        pullToRefresh(swipe)
        waitFor { !swipe.isRefreshing }
        assertEquals(3, rows.itemCount)
        big.findViewById<View>(R.id.btnMoreProduct).performClick()
        assertEquals(4, rows.itemCount)

        // An order of three Wortel (Rp32.400) with the 5% voucher, bought with points: the voucher
        // line names it and shows the Rp1.620 it took off.
        val discounted = runBlocking {
            repo.commentsById(2)
            repo.createOrder(32400, 40780, 10000, "Jl. Melati No. 12", 1, 1, 1, 1,
                Gson().toJson(listOf(InsertCartEntity(3, 3, 12000, 1.0, 36000, 0, 10.0))),
                "-", "2030-01-02", 1, 2, 0, 0, "", "", 0, "", 0, 1, "")
        } as ResponseHandle.Success<*, StatusResponse2>
        val withVoucher = open(DETAIL, Intent().putExtra("ID", discounted.value.data.status))
        waitFor { withVoucher.findViewById<TextView>(R.id.total).text.isNotEmpty() }
        assertEquals("Kupon Belanja 5%", withVoucher.findViewById<TextView>(R.id.txtVoucher).text.toString())
        assertEquals("- " + AppUtils.formatRupiah(1620), withVoucher.findViewById<TextView>(R.id.voucher).text.toString())
    }

    @Test
    fun j23_messageTimesReadTheServersMicrosecondsAsAFractionOfASecond() {
        assertEquals(AppUtils.formatTime("2026-12-15T10:15:00.000000Z"), AppUtils.formatTime("2026-12-15T10:15:00.999999Z"))
    }

    @Test
    fun j24_notificationsListAndReadingOneMarksItRead() {
        // Confirming the order in process notifies the buyer.
        runBlocking {
            repo.rangeUpdate(2, 1).fold({}) { r -> runBlocking { repo.getByIndex(r.data.items[0].orderId) } }
        }
        val screen = open(NOTIFICATIONS) as FragmentActivity
        idle()
        val orders = screen.supportFragmentManager.fragments.first { it.javaClass.name == "app.notification3.NotificationOrderFragment" }
        waitFor { orders.rows().isNotEmpty() }
        val unread = unreadNotifications()
        orders.call("onNotificationClick", orders.rows()[0] as NotificationItem)
        assertEquals(DETAIL, shadowOf(screen).nextStartedActivity.component!!.className)
        waitFor { unreadNotifications() == unread - 1 }

        // The info tab lists the shop's broadcasts; a tap shows the message.
        screen.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        idle()
        val info = screen.supportFragmentManager.fragments.first { it.javaClass.name == "app.notification.NotificationFragment" }
        waitFor { info.rows().size == 2 }
        // A row shows the broadcast's title as its title and the message under it.
        val first = info.requireView().findViewById<RecyclerView>(R.id.recyclerView).also { layout(it) }.getChildAt(0)
        val row = first.getTag(R.id.dataBinding) as app.databinding.ListRowBaseBinding
        val broadcast = info.rows()[0] as notifications.NotificationItem
        assertEquals(listOf(broadcast.title, broadcast.message), listOf(row.titleText.text.toString(), row.priceText.text.toString()))
        info.call("onItemClick", info.rows()[0] as notifications.NotificationItem)
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun j25_pushMessageShowsASystemNotificationOpeningNotifications() {
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(PUSH) as Class<FirebaseMessagingService>).create().get()
        service.onMessageReceived(RemoteMessage.Builder("shop@fcm").addData("title", "Pesanan dikirim").addData("body", "Pesanan #5 sedang dikirim").build())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Pesanan dikirim", posted.extras.getString(android.app.Notification.EXTRA_TITLE))
        assertEquals("Pesanan #5 sedang dikirim", posted.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(NOTIFICATIONS, opened.component!!.className)
    }

    // The screens are not in the build yet, so they are reached by name.
    private fun listFragment(orders: Activity, position: Int): Fragment =
        (orders as FragmentActivity).supportFragmentManager.fragments
            .first { it.javaClass.name == "app.transaction.list.TransactionListFragment" && it.field("status") == position + 1 }

    private fun Fragment.child(name: String): Fragment = childFragmentManager.fragments.single { it.javaClass.name == name }

    private fun Any.field(name: String): Any? = javaClass.getField(name).get(this)

    private fun Any.call(name: String, vararg args: Any) {
        javaClass.methods.single { it.name == name && it.parameterCount == args.size }.invoke(this, *args)
        idle()
    }

    /** The rows of the fragment's list adapter (a field, or a Kotlin property's getter). */
    private fun Fragment.rows(adapter: String = "adapter"): List<Any> =
        ((javaClass.fields.firstOrNull { it.name == adapter }?.get(this)
            ?: javaClass.getMethod("get" + adapter.replaceFirstChar { it.uppercase() }).invoke(this)) as BaseAdapter).items


    /** The buyer's unread notifications as the backend counts them. */
    private fun unreadNotifications(): Int {
        val call = java.net.URL(backend.baseUrl() + "notifications/count").openConnection()
        call.setRequestProperty("Authorization", "Bearer demo-key")
        val body = call.getInputStream().bufferedReader().readText()
        return Regex("\"notification\":(\\d+)").find(body)!!.groupValues[1].toInt()
    }

    /** Taps row [index] of the latest list dialog. */
    private fun pickListItem(index: Int) {
        val list = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
    }

    companion object {
        private const val INBOX = "com.quatetra.app.mvvm.inbox.InboxActivity"
        private const val ORDERS = "com.quatetra.app.mvvm.transaction.TransactionActivity"
        private const val DETAIL = "com.quatetra.app.mvvm.transaction.detail.TransactionDetailActivity"
        private const val NOTIFICATIONS = "com.quatetra.app.mvvm.notification.NotificationActivity"
        private const val PUSH = "com.quatetra.app.base.platforms.FirebaseNotificationServices"
    }
}
