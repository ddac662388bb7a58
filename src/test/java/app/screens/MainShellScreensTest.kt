/*
 * Robolectric tests of the main shell and the product browsing screens, each run after signIn has
 * put the demo buyer in place. Screens are opened by class name. A tap's outcome is read as the
 * next intent the screen started, checked by its class name and extras. Lists are laid out before
 * their children are read, and each check polls until the server's data has arrived. The product
 * search test also times its typing against replies still in flight, so the sleeps there are part
 * of what is checked.
 */
package app.screens

import app.testkit.ScreenTest

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.domain.result.PagedRecipeResponse
import app.product.ProductItem
import app.result.ResponseHandle
import app.ui.BaseAdapter
import app.util.AppUtils
import backend.ShopBackend
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quatetra.app.R
import model.CartItem
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/**
 * J09-J13 from the app's start (App, its Koin beans, the backend stand-in), signed in as the demo
 * buyer (4 unread notifications, Rp150.000 balance) in region Bandung Kota: the main shell, the home
 * feed, all categories, a category's products and the product search.
 */
@RunWith(RobolectricTestRunner::class)
class MainShellScreensTest : ScreenTest() {
    @Before
    fun signIn() = signInDemoBuyer()

    @Test
    fun j09_tabsSwitchAndBadgesShowCartAndUnreadCounts() {
        // One cart row, even with quantity 2, so the cart badge, which counts rows, must show 1.
        repo.insert(CartItem(3, 1L, "Wortel", "wortel.png", 12000, 2, 10.0, 30, 500.0))
        val main = open(MAIN)
        val nav = main.findViewById<BottomNavigationView>(R.id.nav)!!
        waitFor { nav.getBadge(R.id.nav_cart)?.number == 1 }
        waitFor { main.text(R.id.badgeBell) == "4" }
        // The message badge stays hidden while the bell shows the 4 unread.
        assertEquals(View.GONE, main.findViewById<View>(R.id.badgeMessage)!!.visibility)
        waitFor { main.text(R.id.txtLocation) == "Bandung Kota" }
        main.findViewById<View>(R.id.txtLocation)!!.performClick()
        assertEquals(REGION, shadowOf(main).nextStartedActivity.component!!.className)

        // Setting selectedItemId switches the tab as a tap would, and idle runs the fragment
        // change before the toolbar is read.
        nav.selectedItemId = R.id.nav_cart
        idle()
        assertEquals("Cart", main.text(R.id.txtTitle))
        assertEquals(View.GONE, main.findViewById<View>(R.id.inputSearch)!!.visibility)

        nav.selectedItemId = R.id.nav_receipt
        idle()
        assertEquals("Search recipes", main.findViewById<TextView>(R.id.inputSearch)!!.hint.toString())
        main.findViewById<View>(R.id.inputSearch)!!.performClick()
        assertEquals(RECIPE_SEARCH, shadowOf(main).nextStartedActivity.component!!.className)

        nav.selectedItemId = R.id.nav_home
        idle()
        // After visiting the other tabs, coming back home must not add a second home fragment.
        assertEquals(1, (main as AppCompatActivity).supportFragmentManager.fragments.count { it is app.home2.HomeFragment })
        main.findViewById<View>(R.id.iconBell)!!.performClick()
        assertEquals(NOTIFICATIONS, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun j10_feedShowsBannersCategoriesAndProductsFromTheServer() {
        val main = open(MAIN)
        val categories = main.findViewById<RecyclerView>(R.id.recyclerViewCategory)!!
        val sections = main.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Both lists are filled from the server: 5 categories and 4 product sections.
        waitFor { categories.adapter!!.itemCount == 5 && sections.adapter!!.itemCount == 4 }
        assertEquals(2, main.findViewById<ViewPager2>(R.id.viewPager)!!.adapter!!.itemCount)
        waitFor { main.text(R.id.userName) == "Demo Pembeli" }
        waitFor { main.text(R.id.userSaldo) == AppUtils.formatRupiah(150000) }

        layout(sections)
        val promo = shownTexts(sections.getChildAt(0))
        assertEquals("Promo Minggu Ini", promo[0])
        assertTrue(promo.contains("Wortel"))
        val promoProducts = sections.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView)!!
        layout(promoProducts)
        // Its picture is loaded from the stand-in (a bitmap in place of the placeholder shape).
        val picture = (promoProducts.getChildAt(0).findViewById<ViewGroup>(R.id.container)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
        waitFor { picture.drawable is BitmapDrawable }
        promoProducts.getChildAt(0).tap()
        val detail = shadowOf(main).nextStartedActivity
        // The detail intent must carry product id 3 under ID.
        assertEquals(listOf(DETAIL, 3), listOf(detail.component!!.className, detail.getIntExtra("ID", 0)))
        sections.getChildAt(0).findViewById<View>(R.id.txtMore)!!.performClick()
        val more = shadowOf(main).nextStartedActivity
        assertEquals(MORE, more.component!!.className)
        // A feed section opens MORE with MORE_TYPE 2 and the section's id. The latest products
        // below use type 3 with id 0, and a category in j11 uses type 1.
        assertEquals(listOf("Promo Minggu Ini", 2, 1), listOf(more.getStringExtra("SET_TITLE"), more.getIntExtra("MORE_TYPE", 0), more.getIntExtra("MORE_ID", 0)))
        // The last section, id 0, opens the latest products.
        sections.getChildAt(3).findViewById<View>(R.id.txtMore)!!.performClick()
        val latest = shadowOf(main).nextStartedActivity
        assertEquals(listOf("Produk Terbaru", 3, 0), listOf(latest.getStringExtra("SET_TITLE"), latest.getIntExtra("MORE_TYPE", 0), latest.getIntExtra("MORE_ID", 0)))

        // Pull to refresh loads the feed again: each banner, category and section once.
        pullToRefresh(categories)
        // Walks up from the category list to its nearest SwipeRefreshLayout and waits for the
        // spinner to stop.
        waitFor { !generateSequence(categories as View) { it.parent as? View }.filterIsInstance<SwipeRefreshLayout>().first().isRefreshing }
        idle()
        // The counts are the same as before, so the reload replaced the lists rather than
        // appending to them.
        assertEquals(listOf(5, 2, 4), listOf(categories.adapter!!.itemCount, main.findViewById<ViewPager2>(R.id.viewPager)!!.adapter!!.itemCount, sections.adapter!!.itemCount))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun j10_avatarGoesThroughPickerAndCropperToTheServer() {
        val main = open(MAIN)
        waitFor { main.text(R.id.userName) == "Demo Pembeli" }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        main.findViewById<View>(R.id.userAvatar)!!.performClick()
        idle()
        val choices = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        layout(choices)
        choices.getChildAt(1).performClick() // gallery
        idle()

        val picked = File(app.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val gallery = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        // Answers the gallery request with the picked file's URI; the screen must then start the
        // cropper.
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()

        val cropped = File(app.cacheDir, "cropped.jpg")
        cropped.outputStream().use { Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val crop = shadowOf(main).nextStartedActivityForResult
        assertEquals("com.theartofdev.edmodo.cropper.CropImageActivity", crop.intent.component!!.className)
        // The cropper's result comes back under CROP_IMAGE_EXTRA_RESULT, and the app must upload
        // exactly that file.
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.fromFile(cropped)))
        // Files are served beside the API root: everything from /api/ on is cut from the base URL.
        val served = URL(backend.baseUrl().substringBefore("/api/") + "/files/user-1-1.jpg")
        // Read errors count as not yet, until the served bytes equal the cropped file's bytes.
        waitFor { runCatching { served.readBytes().contentEquals(cropped.readBytes()) }.getOrDefault(false) }
    }

    @Test
    fun j11_j12_aCategoryOpensItsProducts() {
        val categories = open(CATEGORIES)
        val grid = categories.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { grid.adapter!!.itemCount == 5 }
        layout(grid)
        // The fifth category tile shows only its name.
        assertEquals(listOf("Sembako"), shownTexts(grid.getChildAt(4)))
        grid.getChildAt(4).performClick()
        val intent = shadowOf(categories).nextStartedActivity
        assertEquals(listOf("Sembako", 1, 5), listOf(intent.getStringExtra("SET_TITLE"), intent.getIntExtra("MORE_TYPE", 0), intent.getIntExtra("MORE_ID", 0)))

        val more = open(MORE, intent)
        val products = more.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { products.adapter!!.itemCount == 4 }
        assertEquals("Sembako", more.text(R.id.toolbarTitle))
        layout(products)
        assertTrue(shownTexts(products.getChildAt(0)).contains("Beras Pandan Wangi"))
        products.getChildAt(0).tap()
        val detail = shadowOf(more).nextStartedActivity
        assertEquals(listOf(DETAIL, 13), listOf(detail.component!!.className, detail.getIntExtra("ID", 0)))

        // The latest products fill two pages: scrolled to the end, page 2 follows page 1; a refresh
        // starts again from page 1.
        val latest = open(MORE, Intent().putExtra("SET_TITLE", "Terbaru").putExtra("MORE_TYPE", 3).putExtra("MORE_ID", 0))
        val rows = latest.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The first page holds 10 rows, and scrolling to the end asks for page 2.
        waitFor { rows.adapter!!.itemCount == 10 }
        scrollToEnd(rows)
        waitFor { rows.adapter!!.itemCount > 10 }
        idle()
        // The expected list is built from the repository's pages 1 and 2, so the screen must show
        // page 1 followed by page 2, with nothing dropped or repeated.
        val server = (1..2).flatMap { page -> runBlocking { (repo.detailById(page) as ResponseHandle.Success<*, PagedRecipeResponse>).value.data.items.map { it.name } } }
        assertEquals(server, productNames(rows))
        pullToRefresh(rows)
        // After the refresh, only the first 10 remain.
        waitFor { productNames(rows) == server.take(10) }
    }

    @Test
    fun j13_queryFindsProductsFilterSortsByPriceAndNoMatchIsEmpty() {
        val search = open(SEARCH)
        val content = (search as AppCompatActivity).supportFragmentManager.fragments[0]
        val input = content.requireView().findViewById<EditText>(R.id.inputSearch)!!
        val results = content.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

        // Two characters are not searched; the list stays empty.
        input.setText("ba")
        idle()
        assertEquals(0, results.adapter!!.itemCount)
        // Cut back to two characters while its search is in flight, the list stays empty.
        input.setText("bawang")
        // Cutting back must also drop the search already sent for the longer text, or its reply
        // would fill the list.
        input.setText("ba")
        // About a second of looper turns with short sleeps, so a late reply has time to land
        // before the count is checked.
        repeat(100) { idle(); Thread.sleep(10) }
        assertEquals(0, results.adapter!!.itemCount)

        // Typed faster than the replies come: the two products once, from the last search's reply.
        listOf("baw", "bawa", "bawan", "bawang").forEach { input.setText(it) }
        // The adapter's class name is checked too, because the list can hold a different adapter
        // before results arrive.
        waitFor { results.adapter!!.javaClass.simpleName == "SearchResultAdapter" && results.adapter!!.itemCount == 2 }
        // A pause for any stale reply to land; the names must still be the two from the last
        // query.
        Thread.sleep(500)
        waitFor { names(results) == listOf("Bawang Merah", "Bawang Putih") }

        content.requireView().findViewById<View>(R.id.btnFilter)!!.performClick()
        idle()
        val sheet = content.childFragmentManager.fragments.single { it.javaClass.simpleName == "SearchFilterSheet" }
        val sorts = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        layout(sorts)
        // Row 3 of the sort list is the lowest-price sort.
        assertEquals(listOf("Harga Terendah"), shownTexts(sorts.getChildAt(3)))
        sorts.getChildAt(3).performClick()
        idle()
        sheet.requireView().findViewById<View>(R.id.btnSave)!!.performClick()
        waitFor { names(results) == listOf("Bawang Putih", "Bawang Merah") } // Rp12.000 before Rp15.000

        input.setText("bawang merah")
        // The longer query narrows the results to one product.
        waitFor { names(results) == listOf("Bawang Merah") }

        // A query that matches nothing, typed while the reply to the one before waits for the main
        // thread: that reply's rows give way to the empty one.
        input.setText("bawang")
        Thread.sleep(500)
        input.setText("zzzqqq")
        idle()
        Thread.sleep(500)
        idle()
        // Zero rows: the reply to the no-match query, not the earlier one, decides the list.
        assertEquals(0, results.adapter!!.itemCount)
    }

    /**
     * Holds only for a BaseAdapter whose rows are all ProductItem; any other row type fails the
     * cast.
     */
    private fun productNames(list: RecyclerView): List<String> = (list.adapter as BaseAdapter).items.map { (it as ProductItem).name }

    /**
     * Empty for any adapter other than the search results one, so a wait on names cannot pass on
     * another list.
     */
    private fun names(list: RecyclerView): List<String> =
        if (list.adapter!!.javaClass.simpleName != "SearchResultAdapter") emptyList() else titles(list)

    companion object {
        // Activity class names, used to open screens and to check started intents.
        private const val MAIN = "com.quatetra.app.mvvm.main.MainActivity"
        private const val CATEGORIES = "com.quatetra.app.mvvm.category.CategoryActivity"
        private const val MORE = "com.quatetra.app.mvvm.more.MoreActivity"
        private const val SEARCH = "com.quatetra.app.mvvm.search.SearchActivity"
        private const val DETAIL = "com.quatetra.app.mvvm.detail.DetailActivity"
        private const val RECIPE_SEARCH = "com.quatetra.app.mvvm.recipe.search.RecipeSearchActivity"
        private const val NOTIFICATIONS = "com.quatetra.app.mvvm.notification.NotificationActivity"
        private const val REGION = "com.quatetra.app.mvvm.region.RegionActivity"
    }

    /** A product row takes taps on its inner container, which fills the card. */
    private fun View.tap() = (findViewById<View>(R.id.container) ?: this).performClick()
}
