/*
 * Drives the product detail, the add-to-cart and buy-now sheets, and the cart screen under
 * Robolectric, after signing in the demo buyer. Cart contents are seeded and read back through
 * repo, and the wishlist through repo.getItemByIndex(1), so each UI action is checked against
 * stored data as well as against the views. Sheets are always taken as the latest shown dialog, so
 * every step opens its sheet and uses it before another one appears. One test stops and restarts
 * the backend on the same port, after which the buyer must sign in again.
 */
package app.screens

import app.testkit.ScreenTest

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.result.ResponseHandle
import app.util.AppUtils
import backend.ShopBackend
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.like.LikeButton
import com.quatetra.app.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.CartItem
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * J14-J16 from the app's start (App, its Koin beans, the backend stand-in), signed in as the demo
 * buyer in region Bandung Kota: product detail, add to cart, the cart. Product 3 is Wortel, Rp12.000
 * less 10%, 30 in stock, one pack; the server refuses an order under Rp20.000.
 */
@RunWith(RobolectricTestRunner::class)
class ProductCartScreensTest : ScreenTest() {
    /**
     * Each test starts signed in as the demo buyer.
     */
    @Before
    fun signIn() = signInDemoBuyer()

    @Test
    fun j14_detailShowsPicturesPacksPriceSimilarAndTogglesWishlist() {
        val detail = open(DETAIL, 3)
        waitFor { detail.text(R.id.title) == "Wortel" }
        // 12.000 less 10% is 10.800, the price shown.
        assertEquals(AppUtils.formatRupiah(10800), detail.text(R.id.price))
        // The gallery counter starts at the first of two pictures.
        assertEquals("1/2", detail.text(R.id.txtGalleryCount))
        waitFor { detail.text(R.id.shippingRegion) == "Bandung Kota" }
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.packetRecyclerView)!!.adapter!!.itemCount)
        waitFor { detail.findViewById<RecyclerView>(R.id.similarRecyclerView)!!.adapter!!.itemCount == 3 }

        // Wortel is on the demo buyer's wishlist: the heart starts filled and each tap toggles it on the server.
        val like = detail.findViewById<LikeButton>(R.id.btnLike)!!
        // The button and the server's wishlist must agree before the first toggle.
        assertTrue(like.isLiked && wishlist().contains(3))
        like.performClick()
        waitFor { toast() == "Removed from wishlist" }
        assertFalse(wishlist().contains(3))
        like.performClick()
        waitFor { toast() == "Added to wishlist" }
        assertTrue(wishlist().contains(3))
    }

    @Test
    fun j15_addTwoToCartBadgeCountsAndAddingAgainAddsToQuantity() {
        val detail = open(DETAIL, 3)
        waitFor { detail.text(R.id.title) == "Wortel" }
        // One plus tap makes the quantity 2. The bag badge then counts the one cart row.
        addToCart(detail, plusTaps = 1)
        waitFor { detail.text(R.id.bagBadge) == "1" }
        assertEquals(2, cart().single().qty)

        // Adding one more of the same product raises that row's quantity to 3 instead of adding a
        // second row.
        addToCart(detail, plusTaps = 0)
        waitFor { cart().single().qty == 3 }
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.bagBadge)!!.visibility)

        // Buy now: plus stops at the stock (30) and minus goes on; one Wortel is under the minimum order.
        detail.findViewById<View>(R.id.btnBuy)!!.performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        val qty = sheet.findViewById<EditText>(R.id.inputQty)!!
        qty.setText("30")
        // At 30, the stock, plus is disabled while minus stays enabled.
        assertEquals(listOf(true, false), listOf(sheet.findViewById<View>(R.id.btnMinus)!!.isEnabled, sheet.findViewById<View>(R.id.btnPlus)!!.isEnabled))
        qty.setText("")
        // An emptied field sends nothing.
        sheet.findViewById<View>(R.id.btnBuy)!!.performClick()
        // The sheet stays open, because an empty quantity is not submitted.
        assertTrue(sheet.isShowing)
        qty.setText("1")
        assertTrue(sheet.findViewById<View>(R.id.btnPlus)!!.isEnabled)
        sheet.findViewById<View>(R.id.btnBuy)!!.performClick()
        // One Wortel costs 10.800, which is under the 20.000 minimum, so the server's message
        // comes back as a toast.
        waitFor { toast() == "Minimal pemesanan Rp20000" }

        // The retry with two (Rp21.600) goes to checkout as the one entry.
        qty.setText("2")
        sheet.findViewById<View>(R.id.btnBuy)!!.performClick()
        waitFor { shadowOf(detail).peekNextStartedActivity()?.component?.className == CHECKOUT }
        // The checkout intent's PARAMS extra is a RecipeListResponse whose data lists the entries
        // to buy.
        val entries = (shadowOf(detail).nextStartedActivity.getSerializableExtra("PARAMS") as app.domain.result.RecipeListResponse).data
        assertEquals(listOf(2), entries.map { it.cookTime }) // RecipeItem keeps the quantity as cookTime
    }

    @Test
    fun j16_cartChangesQuantityRemovesClearsShowsTotalAndChecksOut() {
        repo.insert(CartItem(3, 1L, "Wortel", "wortel.png", 12000, 1, 10.0, 30, 500.0))
        repo.insert(CartItem(1, 2L, "Bayam Hijau", "bayam.png", 5000, 1, 0.0, 50, 250.0))
        val cart = open(CART)
        // Both rows at quantity 1 give 10.800 + 5.000 = 15.800.
        waitFor { cart.text(R.id.txtTotal) == AppUtils.formatRupiah(10800 + 5000) }
        assertEquals("2 items in your cart", cart.text(R.id.cartInfo))

        // Below the minimum order the server's message is shown and checkout stays closed.
        cart.findViewById<View>(R.id.btnBuy)!!.performClick()
        // 15.800 is under the 20.000 minimum.
        waitFor { toast() == "Minimal pemesanan Rp20000" }

        // Rows are newest first: Bayam, then Wortel. + on Wortel twice: 3 x 10.800 + 5.000.
        for (qty in 2..3) {
            // Each tap reads the row's shown quantity, so the next one waits for the reload.
            (cart.row(1).findViewById<View>(R.id.viewOption) as android.view.ViewGroup).getChildAt(2).performClick()
            // Quantity 2 gives 26.600 and quantity 3 gives 37.400.
            waitFor { cart.text(R.id.txtTotal) == AppUtils.formatRupiah(qty * 10800 + 5000) }
        }

        // Remove Bayam (confirmed), then buy: checkout opens with the one row left.
        cart.row(0).findViewById<View>(R.id.btnDelete)!!.performClick()
        // Removal goes through the confirmation dialog's positive button.
        confirmDialog()
        // Only Wortel at quantity 3 remains, 32.400, which is above the minimum.
        waitFor { cart.text(R.id.txtTotal) == AppUtils.formatRupiah(3 * 10800) }
        // With the backend stopped the check fails and the button is usable again. A restarted
        // backend has lost the sign-in, so sign in again before the buy.
        val port = backend.port()
        val buy = cart.findViewById<View>(R.id.btnBuy)!!
        backend.stop()
        try {
            buy.performClick()
            // The button is disabled as soon as the check starts and enabled again once it fails.
            assertFalse(buy.isEnabled)
            waitFor { buy.isEnabled }
        } finally {
            // Restarting in finally keeps the backend up for the rest of the test even when an
            // assert fails.
            backend = ShopBackend.start(port)
        }
        signInDemoBuyer()
        buy.performClick()
        // peekNextStartedActivity leaves the intent in the queue, so the wait does not consume it.
        waitFor { shadowOf(cart).peekNextStartedActivity()?.component?.className == CHECKOUT }

        // Clear empties the cart and shows the empty state.
        cart.findViewById<View>(R.id.btnClear)!!.performClick()
        confirmDialog()
        waitFor { cart.findViewById<View>(R.id.viewEmpty)!!.visibility == View.VISIBLE }
        // The repository's cart must be empty too, not just the screen.
        assertTrue(cart().isEmpty())
    }

    /**
     * Opens the add sheet, taps plus plusTaps times from a starting quantity of 1, checks the
     * field, adds, and waits for the sheet to close so that the next latest dialog is a new one.
     */
    private fun addToCart(detail: Activity, plusTaps: Int) {
        detail.findViewById<View>(R.id.btnCart)!!.performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        repeat(plusTaps) { sheet.findViewById<View>(R.id.btnPlus)!!.performClick() }
        assertEquals((plusTaps + 1).toString(), sheet.findViewById<EditText>(R.id.inputQty)!!.text.toString())
        sheet.findViewById<View>(R.id.btnAdd)!!.performClick()
        waitFor { !sheet.isShowing }
    }

    /**
     * The first idle() lets the dialog show, and the second lets the confirmed action run.
     */
    private fun confirmDialog() {
        idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        idle()
    }

    /** The text of the app's toast (its own view_toast layout). */

    private fun cart(): List<CartItem> = runBlocking { repo.getCartItems().first() }

    /**
     * Returns the ingredientKey of each wishlist item as a product id. The cast fails if the
     * request does not succeed.
     */
    private fun wishlist(): List<Int> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (repo.getItemByIndex(1) as ResponseHandle.Success<Any, app.domain.result.PagedRecipeResponse>).value.data.items.map { it.ingredientKey }
    }

    /**
     * Measures at a width of 1080 and a height of up to 1920 so that view holders exist, then
     * returns the row at that adapter position or throws if it is not laid out.
     */
    private fun Activity.row(position: Int): View =
        findViewById<RecyclerView>(R.id.recyclerView)!!.let {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            it.layout(0, 0, 1080, it.measuredHeight)
            it.findViewHolderForAdapterPosition(position)!!.itemView
        }

    /** A product screen, with the extra its createIntent puts. */
    private fun open(name: String, id: Int): Activity = open(name, Intent().putExtra("ID", id))


    /**
     * Activity class names, used to open screens and to check started intents.
     */
    companion object {
        private const val DETAIL = "com.quatetra.app.mvvm.detail.DetailActivity"
        private const val CART = "com.quatetra.app.mvvm.cart.CartActivity"
        private const val CHECKOUT = "com.quatetra.app.mvvm.checkout.CheckoutActivity"
    }
}
