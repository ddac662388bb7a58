/*
 * Drives the voucher and wishlist screens under Robolectric and checks them against the shared
 * backend through repo, signing in the demo buyer before each test. Screens are either opened by
 * class name or built with Robolectric from the intent the previous screen started, then driven by
 * clicks and dialog buttons. Points are read from the server before and after each redeem, so the
 * expected drop holds whatever earlier tests spent. Pager pages are found by their "f" + position
 * tags, and row views are flattened into their texts for the assertions.
 */
package app.screens

import app.testkit.ScreenTest

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.like.LikeButton
import com.quatetra.app.mvvm.voucher.main.VoucherActivity
import org.junit.Assert.assertTrue
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.domain.result.CountResponse
import app.domain.result.OrderResponse
import app.domain.result.TicketResponse
import app.result.ResponseHandle
import backend.ShopBackend
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.quatetra.app.R
import com.quatetra.app.mvvm.voucher.detail.VoucherDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.item.CardItem

/** J30-J32 from the app's start, signed in as the demo buyer (500 points). */
@RunWith(RobolectricTestRunner::class)
class VoucherScreensTest : ScreenTest() {
    /**
     * Runs before every test, so a test that switches to another account cannot leave that account
     * signed in for the next one.
     */
    @Before
    fun signIn() = runBlocking<Unit> {
        repo.phoneLogin("81234567890", "fcm-token")
    }

    @Test
    fun j30_voucherScreenShowsPointsTheServersVouchersAndAHistoryEntryOpensItsDetail() {
        // Redeeming "Potongan 10rb" (50 points) gives a voucher of mine; buying the goods voucher
        // "Tas Belanja" (120 points) for an address gives a history entry.
        runBlocking { repo.commentsById(1); repo.pageRange(4, 1) }
        // The account tab's first menu row opens the vouchers screen.
        val main = open(MAIN) as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.nav).selectedItemId = R.id.nav_account
        // A lambda rather than a value, so the fragment and its list are looked up again on each
        // call after the tab switch.
        val menu = { main.supportFragmentManager.fragments.first { it is account.AccountFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView) }
        // Position 0 has a view holder only once the menu has been laid out and bound.
        waitFor { menu().findViewHolderForAdapterPosition(0) != null }
        menu().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // setup() takes the activity through create, start and resume, so it loads as if it had
        // been launched.
        val screen = Robolectric.buildActivity(VoucherActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The expected text is built from the server's current total rather than a fixed number.
        waitFor { screen.findViewById<TextView>(R.id.txtPoint).text.toString() == "${points()} Point" }
        val tabs = screen.findViewById<TabLayout>(R.id.tab)
        assertEquals(listOf("My vouchers", "Vouchers", "Goods", "History"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        waitFor { rowTexts(screen, 1).any { it.contains("Potongan 10rb") } }
        assertTrue(rowTexts(screen, 1).contains("Diskon 5%"))
        // Mine: the one redeemed and the seeded "Gratis Ongkir".
        waitFor { rowTexts(screen, 0).containsAll(listOf("Potongan 10rb", "Gratis Ongkir")) }
        // History: the goods exchanges; the new one waits for shipping and opens its detail sheet.
        tabs.getTabAt(3)!!.select()
        waitFor { rowTexts(screen, 3).isNotEmpty() }
        // The first text of a history row is its title, because the texts are collected in view
        // order.
        val entry = texts(list(screen, 3).findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("Penukaran kupon barang 120 point", entry[0])
        assertTrue(entry.contains("MENUNGGU"))
        list(screen, 3).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // The sheet is looked up in the history page's child fragment manager, under the tag it is
        // shown with.
        val sheet = page(screen, 3).childFragmentManager.findFragmentByTag("BOTTOM_VOUCHER_HISTORY_DETAIL") as DialogFragment
        waitFor { texts(sheet.requireView()).contains("Tas Belanja") }
    }

    @Test
    fun j31_redeemingVoucherWithPointsLowersThePoints() {
        val before = points()
        // Seed voucher 1 "Potongan 10rb" costs 50 points.
        val voucher = CardItem(1, "voucher-10.png", "Potongan 10rb", "Potongan Rp10.000", "2099-12-31 23:59:59",
            100, 1, 10000, 1, 50, 50000, 1, "Belanja", "Belanja", 0)
        // STATUS and DATA are the extras this detail screen reads, so it can open without the
        // vouchers screen.
        val intent = Intent(app, VoucherDetailActivity::class.java).putExtra("STATUS", 2).putExtra("DATA", voucher)
        val activity = Robolectric.buildActivity(VoucherDetailActivity::class.java, intent).setup().get()
        idle()
        assertEquals("Potongan 10rb", activity.findViewById<TextView>(R.id.name).text.toString())

        activity.findViewById<View>(R.id.btn).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        // The toast uses a custom view, so its text is read from R.id.message.
        assertEquals(app.getString(R.string.voucher_success_redeem), ShadowToast.getLatestToast().view.findViewById<TextView>(R.id.message).text.toString())
        // The voucher costs 50 points, so a 500-point balance becomes 450.
        assertEquals(before - 50, points())
    }

    @Test
    fun j31_buyingAGoodsVoucherSendsItToTheChosenAddress() {
        val before = points()
        // The goods tab's "Tas Belanja" (120 points) opens its detail.
        val screen = open(VOUCHER) as FragmentActivity
        screen.findViewById<TabLayout>(R.id.tab).getTabAt(2)!!.select()
        waitFor { rowTexts(screen, 2).contains("Tas Belanja") }
        // Assumes "Tas Belanja" is the goods tab's first row.
        list(screen, 2).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        val detail = Robolectric.buildActivity(VoucherDetailActivity::class.java, intent).setup().get()
        idle()
        assertEquals("Tas Belanja", detail.findViewById<TextView>(R.id.name).text.toString())

        // Confirmed, the address sheet lists the user's addresses; the second one is chosen.
        detail.findViewById<View>(R.id.btn).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        idle()
        // The address sheet is a child of the detail screen's first fragment.
        val sheet = detail.supportFragmentManager.fragments.first().childFragmentManager.findFragmentByTag("BOTTOM_ADDRESS_VOUCHER") as DialogFragment
        val addresses = { sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView) }
        // Waits until row 1 is bound and shows the second address. Tapping that row alone
        // completes the exchange.
        waitFor { addresses().findViewHolderForAdapterPosition(1)?.let { texts(it.itemView).any { t -> t.contains("Jl. Dago No. 45") } } == true }
        addresses().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.voucher_success_redeem), toast())
        assertEquals(before - 120, points())
        // The server's history entry for it carries the chosen address.
        val entry = runBlocking { (repo.completeById(1) as ResponseHandle.Success<*, TicketResponse>).value.data.items.first() }
        // On the detail of the exchange, author names the goods and address holds the chosen
        // address.
        val shipped = runBlocking { (repo.archiveById(entry.id) as ResponseHandle.Success<*, OrderResponse>).value.data }
        assertEquals("Tas Belanja", shipped.author.name)
        assertEquals("Jl. Dago No. 45 (kantor)", shipped.address.address)
    }

    @Test
    fun j31_redeemingWithoutEnoughPointsGetsTheServersMessage() {
        // Siti has 40 points; "Potongan 10rb" costs 50.
        runBlocking {
            repo.fetchSettings()
            repo.phoneLogin("81311112222", "fcm-token")
        }
        val voucher = CardItem(1, "voucher-10.png", "Potongan 10rb", "Potongan Rp10.000", "2099-12-31 23:59:59",
            100, 1, 10000, 1, 50, 50000, 1, "Belanja", "Belanja", 0)
        val intent = Intent(app, VoucherDetailActivity::class.java).putExtra("STATUS", 2).putExtra("DATA", voucher)
        val detail = Robolectric.buildActivity(VoucherDetailActivity::class.java, intent).setup().get()
        idle()
        detail.findViewById<View>(R.id.btn).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        // The server's refusal message is shown as the toast, word for word.
        assertEquals("Poin tidak cukup", toast())
        assertEquals(40, points())
        // On a refusal nothing is spent and the detail screen stays open.
        assertTrue(!detail.isFinishing)
    }

    @Test
    fun j32_aProductLikedOnItsDetailIsListedInTheWishlist() {
        // Apel Fuji is not on the demo buyer's wishlist (Wortel and Daging Ayam Fillet are).
        runBlocking { repo.updateRegion(1, "Bandung Kota", 1) }
        val detail = open(DETAIL, Intent().putExtra("ID", 5))
        waitFor { detail.findViewById<TextView>(R.id.title).text.toString() == "Apel Fuji" }
        detail.findViewById<LikeButton>(R.id.btnLike).performClick()
        waitFor { toast() == "Added to wishlist" }

        val wishlist = open(WISHLIST)
        val list = wishlist.findViewById<RecyclerView>(R.id.recyclerView)
        // Three rows: the two items already on the wishlist plus the one just liked.
        waitFor { list.adapter!!.itemCount == 3 && rows(list).flatMap { texts(it) }.contains("Apel Fuji") }
        assertTrue(rows(list).flatMap { texts(it) }.containsAll(listOf("Wortel", "Daging Ayam Fillet")))
        // A row (its card's container) opens the product's detail.
        rows(list).first { texts(it).contains("Apel Fuji") }.findViewById<View>(R.id.container).performClick()
        // The product's ID travels as the "ID" extra of the intent the row starts.
        assertEquals(5, shadowOf(wishlist).nextStartedActivity.getIntExtra("ID", 0))
    }

    /**
     * Measures at 1080 wide and up to 4000 tall so the RecyclerView binds its rows. Positions that
     * still don't fit have no holder and are skipped by mapNotNull.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }


    /**
     * ViewPager2 tags each page fragment "f" + its item id, which here equals its position. The !!
     * fails if that page has not been created yet.
     */
    private fun page(screen: FragmentActivity, position: Int): Fragment =
        screen.supportFragmentManager.findFragmentByTag("f$position")!!

    private fun list(screen: FragmentActivity, position: Int): RecyclerView =
        page(screen, position).requireView().findViewById(R.id.recyclerView)

    /** The texts of the page's bound rows (skeleton rows have none). */
    private fun rowTexts(screen: FragmentActivity, position: Int): List<String> =
        screen.supportFragmentManager.findFragmentByTag("f$position")?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { rv ->
            (0 until rv.childCount).flatMap { texts(rv.getChildAt(it)) }.filter { it.isNotEmpty() }
        } ?: emptyList()

    /**
     * Collects depth-first, each parent before its children, so the texts keep the order of the
     * view tree.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Any answer other than Success fails the test through the cast.
     */
    private fun points(): Int = runBlocking {
        (repo.getRewardPoints() as ResponseHandle.Success<*, CountResponse>).value.data.total
    }

    /**
     * Activity class names passed to open.
     */
    companion object {
        private const val DETAIL = "com.quatetra.app.mvvm.detail.DetailActivity"
        private const val WISHLIST = "com.quatetra.app.mvvm.wishlist.WishlistActivity"
        private const val MAIN = "com.quatetra.app.mvvm.main.MainActivity"
        private const val VOUCHER = "com.quatetra.app.mvvm.voucher.main.VoucherActivity"
    }
}
