/*
 * Robolectric tests that drive the checkout flow screen by screen, each starting from a signed-in
 * buyer with one cart row set up in signIn. Screens are started by class name through open(). The
 * next screen is taken from the intent the current one started, read with
 * shadowOf(...).nextStartedActivity. Bottom sheets live in the child fragment manager of the
 * checkout's content fragment and are found by tag, and pick() chains a button, its sheet and a
 * row. Effects on the server are checked by plain HTTP calls to backend.baseUrl(), each with the
 * bearer key of the user concerned.
 */
package app.screens

import app.testkit.ScreenTest

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.domain.result.RecipeListResponse
import app.recipe.item.RecipeItem
import app.util.AppUtils
import backend.ShopBackend
import com.google.gson.Gson
import com.quatetra.app.R
import com.quatetra.app.domain.entities.InsertCartEntity
import com.quatetra.app.mvvm.checkout.progress.item.CheckoutParams
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.CartItem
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
import org.robolectric.shadows.ShadowToast

/**
 * J17-J20 from the app's start (App, its Koin beans, the backend stand-in), signed in as the demo
 * buyer with two Wortel (Rp12.000 less 10%) in the cart: the checkout form, placing the order, the
 * e-wallet page and the finished screen. Kirim Pagi costs Rp10.000; the buyer has Rp150.000 saldo.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutScreensTest : ScreenTest() {
    @Before
    fun signIn() = runBlocking<Unit> {
        signInDemoBuyer()
        // One cart row of quantity 2 at 12000 with 10.0 off. The totals asserted below follow from
        // it: 2 × 12000 = 24000, less 10% gives 21600, and adding 10000 shipping gives 31600.
        repo.insert(CartItem(3, 1L, "Wortel", "wortel.png", 12000, 2, 10.0, 30, 500.0))
    }

    @Test
    fun j17_addressCourierPaymentAndSaldoMakeTheTotal_submitWithoutAddressIsRefused() {
        val checkout = open(checkoutIntent())
        // Submitted with nothing picked, the form must answer with the address snackbar.
        checkout.findViewById<View>(R.id.checkoutSubmit)!!.performClick()
        waitFor { snackbarText(checkout) == "Please choose a delivery address" }

        pick(checkout, R.id.checkoutShippingAction, "BottomAddressFragment", "Demo Pembeli (081234567890)")
        assertEquals("Demo Pembeli (081234567890)", checkout.text(R.id.checkoutShippingName))
        // pick returns the tapped row, so the courier row's data binding can be checked for the
        // name it shows.
        val courier = pick(checkout, R.id.checkoutCourier, "CourierBottomSheet", "Kirim Pagi")
        assertEquals("Kirim Pagi", (courier.getTag(R.id.dataBinding) as app.databinding.AbstractHeaderBinding).textTitle.text.toString())
        // The total waits on the courier: 21600 for the goods plus 10000 shipping gives 31600.
        waitFor { checkout.text(R.id.checkoutDetailTotal) == AppUtils.formatRupiah(31600) }
        assertEquals(AppUtils.formatRupiah(10000), checkout.text(R.id.checkoutDetailShipping))
        pick(checkout, R.id.checkoutPayment, "PaymentBottomSheet", "Transfer BCA")
        assertEquals("Transfer BCA", checkout.text(R.id.checkoutPayment))

        // The saldo covers the whole total, so nothing is left to pay by transfer.
        checkout.findViewById<SwitchCompat>(R.id.checkoutSaldoSwitch)!!.performClick()
        waitFor { checkout.text(R.id.checkoutSubmitTotal) == AppUtils.formatRupiah(0) }
        // The saldo line shows all 31600 taken off, since the 150000 balance is larger than the
        // total.
        assertEquals("- " + AppUtils.formatRupiah(31600), checkout.text(R.id.checkoutDetailSaldo))
        checkout.findViewById<SwitchCompat>(R.id.checkoutSaldoSwitch)!!.performClick()
        waitFor { checkout.text(R.id.checkoutSubmitTotal) == AppUtils.formatRupiah(31600) }

        // The buyer's "Gratis Ongkir" (type 3) comes off the shipping.
        pick(checkout, R.id.checkoutVoucher, "VoucherSheet", "Gratis Ongkir")
        // 31600 less the 10000 shipping leaves 21600.
        waitFor { checkout.text(R.id.checkoutSubmitTotal) == AppUtils.formatRupiah(21600) }
        // No invitation: the group order form shows, not an invitation.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.viewCheckoutFormOrderGroup, R.id.viewCheckoutInviteOrderGroup).map { checkout.findViewById<View>(it)!!.visibility })
    }

    @Test
    fun j17_groupOrderFormListsEachInvitedNeighbourOnce() {
        val checkout = open(checkoutIntent())
        checkout.findViewById<View>(R.id.orderGroupAction)!!.performClick()
        idle()
        val content = (checkout as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        val form = content.childFragmentManager.findFragmentByTag("OrderGroupFormFragment")!!.requireView()
        // A search cleared while in flight leaves the list empty and the skeleton gone.
        form.findViewById<View>(R.id.inputInvite)!!.performClick()
        idle()
        val cleared = content.childFragmentManager.findFragmentByTag("OrderGroupSearchSheet") as DialogFragment
        cleared.requireView().findViewById<EditText>(R.id.inputSearch)!!.apply { setText("i"); setText("") }
        // About a second of looper turns with short sleeps, so a reply to the dropped search has
        // time to land before the count is checked.
        repeat(100) { idle(); Thread.sleep(10) }
        assertEquals(0, cleared.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
        cleared.dismiss()
        idle()
        // Each name gets a fresh sheet and a query matching exactly one result, which is then
        // invited. The form must end up listing the two in invite order.
        for (name in listOf("Siti", "Budi")) {
            form.findViewById<View>(R.id.inputInvite)!!.performClick()
            idle()
            val search = content.childFragmentManager.findFragmentByTag("OrderGroupSearchSheet") as DialogFragment
            search.requireView().findViewById<EditText>(R.id.inputSearch)!!.setText(name)
            val found = search.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
            waitFor { found.adapter!!.itemCount == 1 }
            layout(found)
            found.getChildAt(0).findViewById<View>(R.id.btnInvite)!!.performClick()
            search.dismiss()
            idle()
        }
        val members = form.findViewById<RecyclerView>(R.id.recyclerView)!!
        layout(members)
        // The first text of each member row is the full name, so exactly these two rows in this
        // order show each invite stored once.
        assertEquals(listOf("Siti Tetangga", "Budi Warung"), (0 until members.childCount).map { shownTexts(members.getChildAt(it))[0] })
    }

    @Test
    fun j18_submitPlacesTheOrderEmptiesTheCartAndEndsAtTheFinishedOrder() {
        val checkout = open(checkoutIntent())
        pick(checkout, R.id.checkoutShippingAction, "BottomAddressFragment", "Demo Pembeli (081234567890)")
        pick(checkout, R.id.checkoutCourier, "CourierBottomSheet", "Kirim Pagi")
        pick(checkout, R.id.checkoutPayment, "PaymentBottomSheet", "Transfer BCA")

        // A group order: the type from its sheet, two neighbours found and invited, then saved.
        checkout.findViewById<View>(R.id.orderGroupAction)!!.performClick()
        idle()
        val form = sheet(checkout, "OrderGroupFormFragment").requireView()
        // The type sheet is opened from a button on the form's own view, hence the from argument.
        // The sheet itself is still looked up on the checkout's content fragment.
        pick(checkout, R.id.inputBenefit, "OrderGroupTypeFragment", "Belanja Bareng Tetangga", form)
        assertEquals("Belanja Bareng Tetangga", (form.findViewById<TextView>(R.id.inputBenefit)).text.toString())
        form.findViewById<View>(R.id.inputInvite).performClick()
        idle()
        val search = sheet(checkout, "OrderGroupSearchSheet").requireView()
        // This one-letter query matches two results, and both are invited from this single sheet.
        search.findViewById<TextView>(R.id.inputSearch).text = "i"
        val found = search.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { found.adapter!!.itemCount == 2 }
        for (name in listOf("Siti Tetangga", "Budi Warung")) findRow(search, name)!!.findViewById<View>(R.id.btnInvite).performClick()
        // Cancel only closes the search; the invites already tapped stay on the form, as the
        // participant count of 2 then shows.
        search.findViewById<View>(R.id.btnCancel).performClick()
        form.findViewById<View>(R.id.btnSave).performClick()
        waitFor { checkout.text(R.id.orderGroupParticipant) == app.getString(R.string.order_group_action_participant, "2") }

        checkout.findViewById<View>(R.id.checkoutSubmit)!!.performClick()
        // nextStartedActivity takes the intent off the queue, so it is read once here and reused
        // to open the progress screen below.
        val progressIntent = shadowOf(checkout).nextStartedActivity
        assertEquals(PROGRESS, progressIntent.component!!.className)
        assertTrue(checkout.isFinishing)
        assertTrue(runBlocking { repo.getCartItems().first() }.isEmpty())

        // The order is sent after two seconds; a bank transfer has no payment page.
        val progress = open(progressIntent)
        waitFor { shadowOf(progress).peekNextStartedActivity()?.component?.className == FINISH }
        assertTrue(shadowOf(progress).nextStartedActivity.getIntExtra("DATA", 0) > 0)
        // The invited neighbour now has the buyer's group of three.
        val invite = java.net.URL(backend.baseUrl() + "group").openConnection().apply { setRequestProperty("Authorization", "Bearer siti-key") }
        val group = invite.getInputStream().bufferedReader().readText()
        assertTrue(group, group.contains("\"participants\":2") && group.contains("Belanja Bareng Tetangga"))
    }

    @Test
    fun j19_eWalletOrderOpensItsPageAndThePageReturnsToTheApp() {
        // Opened directly from params with payment type 3 and id 4, with no form in between. The
        // progress screen must start the e-wallet screen with a URL in DATA.
        val progress = open(Intent().setClassName(app, PROGRESS).putExtra("DATA", params(paymentType = 3, paymentId = 4)))
        waitFor { shadowOf(progress).peekNextStartedActivity()?.component?.className == EWALLET }
        val url = shadowOf(progress).nextStartedActivity.getStringExtra("DATA")!!
        assertTrue(url, url.contains("/pay/"))

        val page = open(Intent().setClassName(app, EWALLET).putExtra("DATA", url))
        val webView = page.findViewById<WebView>(R.id.webView)!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // The paid page calls Android.toMain(), which closes the payment screen.
        val bridge = shadowOf(webView).getJavascriptInterface("Android")
        // The bridge comes back as a plain Object, so toMain is found and called by reflection,
        // the way the page's script would call it.
        bridge.javaClass.getMethod("toMain").invoke(bridge)
        assertTrue(page.isFinishing)
    }

    @Test
    fun j20_finishedOrderShowsTheAmountAndTheAccountToPay() {
        // Payment type 1 must lead from the progress screen straight to the finish screen, with no
        // e-wallet page in between.
        val progress = open(Intent().setClassName(app, PROGRESS).putExtra("DATA", params(paymentType = 1, paymentId = 1)))
        waitFor { shadowOf(progress).peekNextStartedActivity()?.component?.className == FINISH }
        val finish = open(shadowOf(progress).nextStartedActivity)
        waitFor { finish.text(R.id.checkoutFinishTotal) == AppUtils.formatRupiah(31600) }
        assertEquals("Bank BCA", finish.text(R.id.checkoutFinishPayment))
        assertEquals("1234567890", finish.text(R.id.checkoutFinishCode))
        finish.findViewById<View>(R.id.checkoutFinishTotalCopy)!!.performClick()
        // AppUtils.showToast puts the text in its own view (R.id.message).
        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text?.toString() == "Total payment copied" }
    }

    @Test
    fun j18_progressScreenRecreatedBeforeTheSendPlacesTheOrderOnce() {
        // Counted on the server first, so the final check is about this test's order alone.
        val before = orderCount()
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(PROGRESS) as Class<Activity>,
            Intent().setClassName(app, PROGRESS).putExtra("DATA", params(paymentType = 1, paymentId = 1))).setup()
        // recreate tears down the activity and rebuilds it with the same intent, as a
        // configuration change would.
        controller.recreate() // a rotation within the two seconds
        waitFor { shadowOf(controller.get()).peekNextStartedActivity()?.component?.className == FINISH }
        // Waits past the two-second send delay, so that a second send, if the rebuilt screen
        // scheduled one, has time to reach the server.
        Thread.sleep(2500)
        idle()
        // Exactly one more order means the send survived the rotation without running twice.
        assertEquals(before + 1, orderCount())
    }

    /** The demo buyer's orders as the server counts them. */
    private fun orderCount(): Int {
        val orders = java.net.URL(backend.baseUrl() + "orders/0").openConnection().apply { setRequestProperty("Authorization", "Bearer demo-key") }
        return com.google.gson.JsonParser.parseString(orders.getInputStream().bufferedReader().readText()).asJsonObject["data"].asJsonObject["total"].asInt
    }

    /**
     * Carries the same single row of quantity 2 as the cart, passed as PARAMS, with IS_PACKET
     * false.
     */
    private fun checkoutIntent() = Intent().setClassName(app, CHECKOUT)
        .putExtra("PARAMS", RecipeListResponse(listOf(RecipeItem(3, "Wortel", "wortel.png", 12000, 2, 10.0, 30, 500.0))))
        .putExtra("IS_PACKET", false)

    /** The order of two Wortel with Kirim Pagi to the buyer's first address, as the form builds it. */
    private fun params(paymentType: Int, paymentId: Int) = CheckoutParams(
        21600, 31600, 10000, "Jl. Melati No. 12", 1, 1, 1, paymentType,
        Gson().toJson(listOf(InsertCartEntity(3, 2, 12000, 1.0, 24000, 0, 10.0))),
        "-", "2030-01-02", 0, 0, 0, 0, "", "", 0, "", 0, paymentId, ""
    )

    /** Opens the sheet behind the button (on the form, or on another sheet) and taps the row showing the text. */
    private fun pick(checkout: Activity, button: Int, sheetTag: String, rowText: String, from: View = checkout.window.decorView): View {
        from.findViewById<View>(button)!!.performClick()
        idle()
        val sheet = sheet(checkout, sheetTag)
        var row: View? = null
        // A sheet's rows can arrive after it opens, so the search is repeated until the row shows
        // up; row is assigned inside the lambda.
        waitFor { row = findRow(sheet.requireView(), rowText); row != null }
        row!!.performClick()
        // A pick closes the sheet, so the helper returns only once its dialog is no longer
        // showing. A sheet with no dialog at all also passes, because null is not true.
        waitFor { sheet.dialog?.isShowing != true }
        return row!!
    }

    /** A sheet the checkout form has open. */
    private fun sheet(checkout: Activity, tag: String): DialogFragment =
        (checkout as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
            .childFragmentManager.findFragmentByTag(tag) as DialogFragment

    /** The list row (a RecyclerView child) holding a text view with the text. */
    private fun findRow(view: View, text: String): View? {
        // Depth-first: the first text view whose text equals the given text wins, and its row is
        // then found by climbing parents.
        if (view is TextView && view.text.toString() == text) {
            var row: View = view
            // Climbs to the view whose parent is the RecyclerView. If the chain reaches a parent
            // that is not a View, there is no row and null is returned.
            while (row.parent !is RecyclerView) row = row.parent as? View ?: return null
            return row
        }
        // Children are searched in order and the first hit returns at once, so with duplicate
        // texts the earliest row is chosen.
        if (view is ViewGroup) for (i in 0 until view.childCount) findRow(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Null when no snackbar is on screen, which simply fails the comparison in the caller's wait.
     */
    private fun snackbarText(activity: Activity) =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()


    /** The screens are not in the build yet, so they are opened by name. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()


    companion object {
        // Activity class names, used by open() and compared with the class names of started
        // intents.
        private const val CHECKOUT = "com.quatetra.app.mvvm.checkout.CheckoutActivity"
        private const val PROGRESS = "com.quatetra.app.mvvm.checkout.progress.CheckoutProgressActivity"
        private const val EWALLET = "com.quatetra.app.mvvm.checkout.ewallet.EWalletActivity"
        private const val FINISH = "com.quatetra.app.mvvm.finish.FinishActivity"
    }
}
