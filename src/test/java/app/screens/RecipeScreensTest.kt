package app.screens

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.domain.result.CityListResponse
import app.domain.result.RecipeDetailResponse
import app.domain.result.ShelfResponse
import app.progress.ProgressRequestListener
import app.progress.ProgressUpdater
import app.progress.ProgressViews
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.quatetra.app.base.extensions.images.ProgressAppGlideModule
import app.result.ResponseHandle
import app.testkit.ScreenTest
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.like.LikeButton
import com.quatetra.app.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/**
 * J33-J39 from the app's start, signed in as the demo buyer (user 1, author of recipe 1 "Sayur Bayam
 * Bening", fan of recipe 2). The tests share one backend and run in name order: the first adds ten
 * recipes of the buyer's (4-13), so the recipe lists fill two pages; j36 adds a recipe, j37 deletes
 * recipe 1.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class RecipeScreensTest : ScreenTest() {
    /**
     * Runs before every test. Seeding is keyed on whether recipe 4 exists on the server, so the
     * ten recipes are added once per backend and later tests reuse them. The explicit Unit type
     * argument keeps the expression body returning Unit, which JUnit needs for a setup method.
     */
    @Before
    fun signIn() = runBlocking<Unit> {
        signInDemoBuyer()
        // serverTitle gives null for any failed or non-success read, so a backend without recipe 4
        // is seeded. Every seeded recipe passes "[]" as its last argument.
        if (serverTitle(4) == null) repeat(10) { repo.recipeSave("", "Resep Uji ${it + 1}", "1 butir telur", "1. Masak telur.", "[]") }
    }

    @Test
    fun j33_recipesTabShowsTheServersRecipesAndOpensOne() {
        val main = open(MAIN)
        // Selecting the nav item switches the main screen to its recipes tab; both lists are then
        // loaded from the server.
        main.findViewById<BottomNavigationView>(R.id.nav).selectedItemId = R.id.nav_receipt
        val latest = main.findViewById<RecyclerView>(R.id.rvLatest)
        val favorite = main.findViewById<RecyclerView>(R.id.rvFavorite)
        // The latest list starts with a first page of ten recipes and the popular row with five.
        waitFor { latest.adapter!!.itemCount == 10 && favorite.adapter!!.itemCount == 5 }
        // Scrolled to the end, the second page of the latest recipes follows the first; the popular
        // row, which every page carries, stays as it was.
        scrollToEnd(latest)
        // More than ten rows means a second page was appended to the first, rather than replacing
        // it.
        waitFor { latest.adapter!!.itemCount > 10 }
        idle()
        // The expected order is pages 1 and 2 of getRecipes joined, upper-cased to match the
        // titles the latest list shows.
        val server = (1..2).flatMap { page -> runBlocking { (repo.getRecipes(page) as ResponseHandle.Success<*, CityListResponse>).value.data.page.cities.map { it.title.uppercase() } } }
        waitFor { titles(latest) == server }
        assertEquals(5, favorite.adapter!!.itemCount)
        assertEquals("Ayam Goreng Bawang", titles(favorite)[0]) // two likes
        // The recipe's position in the server order is used as the child index, so all rows up to
        // it must be laid out.
        latest.getChildAt(server.indexOf("AYAM GORENG BAWANG")).performClick()
        val detail = shadowOf(main).nextStartedActivity
        // The row opens the detail screen with the recipe's id as the ID extra; this recipe is id
        // 2, the one j35 opens.
        assertEquals(listOf(DETAIL, 2), listOf(detail.component!!.className, detail.getIntExtra("ID", 0)))
    }

    @Test
    fun j34_myAndFavouriteRecipesTabs() {
        val mine = open(MINE) as AppCompatActivity
        val pager = mine.findViewById<ViewPager2>(R.id.viewPager)
        waitFor { lists(mine)[0].adapter!!.itemCount == 10 }
        // Scrolled to the end, the second page of the buyer's recipes follows the first.
        scrollToEnd(lists(mine)[0])
        waitFor { lists(mine)[0].adapter!!.itemCount > 10 }
        idle()
        // The expected list is pages 1 and 2 of repo.markFavorite joined; the first tab must match
        // their items exactly and in order.
        val server = (1..2).flatMap { page -> runBlocking { (repo.markFavorite(page) as ResponseHandle.Success<*, ShelfResponse>).value.data.items.map { it.title.uppercase() } } }
        waitFor { titles(lists(mine)[0]) == server }
        assertEquals("SAYUR BAYAM BENING", server.last())
        pager.currentItem = 1
        // The second tab holds just one recipe.
        waitFor { lists(mine)[1].adapter!!.itemCount == 1 }
        waitFor { titles(lists(mine)[1]) == listOf("AYAM GORENG BAWANG") }
    }

    @Test
    fun j35_detailShowsIngredientsAddsThemToTheCartAndLikeTogglesOnTheServer() {
        val detail = open(DETAIL, Intent().putExtra("ID", 2))
        waitFor { detail.text(R.id.recipeTitle) == "Ayam Goreng Bawang" }
        val ingredients = detail.findViewById<RecyclerView>(R.id.rvIngredient)
        waitFor { ingredients.adapter?.itemCount == 3 }
        val like = detail.findViewById<LikeButton>(R.id.btnLike)
        // The like button starts set because the buyer already likes this recipe.
        assertTrue(like.isLiked)
        like.performClick()
        // serverLiked reads the recipe's featured flag, so each tap is checked against the server,
        // not just the button state.
        waitFor { serverLiked(2) == false }
        // The second tap restores the like, leaving the server as it was for any test that reads
        // it afterwards.
        like.performClick()
        waitFor { serverLiked(2) == true }

        detail.findViewById<View>(R.id.btnIngredientToCart).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // Each of the three ingredients becomes one cart item; the cart is read as the first value
        // of its flow.
        waitFor { runBlocking { repo.getCartItems().first() }.size == 3 }
        assertEquals(CART, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun j36_newRecipeWithCoverAndIngredientReachesTheServer() {
        // The permissions are granted up front, so the upload flow does not stop at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val insert = open(INSERT, Intent().putExtra("MODE", 1)) as AppCompatActivity
        insert.findViewById<EditText>(R.id.inputTitle).setText("Sup Wortel")
        insert.findViewById<EditText>(R.id.inputSteps).setText("1. Rebus wortel.")
        insert.findViewById<EditText>(R.id.inputIngredients).setText("2 buah wortel")

        insert.findViewById<View>(R.id.btnAddIngredient).performClick()
        idle()
        // The product search sheet is the newest fragment, hence last().
        val search = insert.supportFragmentManager.fragments.last()
        // The search runs on the keyboard's search action, not on text changes.
        search.requireView().findViewById<EditText>(R.id.inputSearch).apply { setText("tomat merah") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = search.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { found.adapter!!.itemCount == 1 }
        // The list is laid out by hand so getChildAt has views to return.
        layout(found)
        found.getChildAt(0).performClick()
        idle()
        insert.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.btnInsert).performClick()
        idle()
        val rows = insert.findViewById<RecyclerView>(R.id.rvIngredient)
        waitFor { rows.adapter!!.itemCount == 1 }
        // The row names the product; tapping it reopens the card, where the amount goes up to 3.
        layout(rows)
        assertEquals(listOf("Tomat Merah", "(x1)"), shownTexts(rows.getChildAt(0)).take(2))
        rows.getChildAt(0).performClick()
        idle()
        val card = insert.supportFragmentManager.fragments.last().requireView()
        // Two taps take the amount from 1 to 3.
        repeat(2) { card.findViewById<View>(R.id.btnPlus).performClick() }
        card.findViewById<View>(R.id.btnInsert).performClick()
        idle()
        layout(rows)
        assertEquals(listOf("Tomat Merah", "(x3)"), shownTexts(rows.getChildAt(0)).take(2))

        insert.findViewById<View>(R.id.btnUpload).performClick()
        idle()
        val choices = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        layout(choices)
        choices.getChildAt(1).performClick() // gallery
        idle()
        // Only the cropped file is later compared with the uploaded cover, so these three bytes
        // are never checked as an image.
        val picked = File(app.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val gallery = shadowOf(insert).nextStartedActivityForResult
        shadowOf(insert).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()
        val cropped = File(app.cacheDir, "cover.jpg")
        // Native graphics mode, set on this test, lets Bitmap.compress write real JPEG bytes for
        // the byte comparison below.
        cropped.outputStream().use { Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val crop = shadowOf(insert).nextStartedActivityForResult
        // The screen reads the cropped image's Uri from this extra of the crop result.
        shadowOf(insert).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.fromFile(cropped)))
        // The upload button goes invisible once a cover is set.
        waitFor { insert.findViewById<View>(R.id.btnUpload).visibility == View.INVISIBLE }

        insert.findViewById<View>(R.id.btn).performClick()
        // The screen finishes only after a successful save, so this is the signal to check the
        // server.
        waitFor { insert.isFinishing }
        // The new recipe gets id 14, the next one after the seeded recipes.
        val saved = runBlocking { (repo.getRecipeDetail(14) as ResponseHandle.Success<*, RecipeDetailResponse>).value.data }
        // photos holds the recipe's ingredient products: one product with quantity 3.
        assertEquals(listOf("Sup Wortel", "1. Rebus wortel.", 1, 3), listOf(saved.title, saved.steps, saved.photos.size, saved.photos[0].quantity))
        // Uploaded files are served under /files/ at the server root, so the address drops
        // everything from /api/ on.
        val served = URL(backend.baseUrl().substringBefore("/api/") + "/files/" + saved.cover)
        assertTrue(served.readBytes().contentEquals(cropped.readBytes()))

        // Editing it from its detail screen refills the form with the product and its amount.
        val detail = open(DETAIL, Intent().putExtra("ID", 14))
        waitFor { detail.text(R.id.recipeTitle) == "Sup Wortel" }
        detail.findViewById<View>(R.id.btnRecipeEdit).performClick()
        // The edit screen is opened from the intent the detail screen started, so it gets exactly
        // the extras that screen passed.
        val edit = open(INSERT, shadowOf(detail).nextStartedActivity)
        val refilled = edit.findViewById<RecyclerView>(R.id.rvIngredient)
        waitFor { refilled.adapter!!.itemCount == 1 }
        layout(refilled)
        assertEquals(listOf("Tomat Merah", "(x3)"), shownTexts(refilled.getChildAt(0)).take(2))
    }

    @Test
    fun j37_editScreenLoadsTheRecipeSavesAChangeAndDeletesIt() {
        val edit = open(EDIT, Intent().putExtra("ID", 1))
        val title = edit.findViewById<EditText>(R.id.inputTitle)
        // The title appears only after the recipe has loaded, so editing before this would be
        // overwritten.
        waitFor { title.text.toString() == "Sayur Bayam Bening" }
        title.setText("Sayur Bayam Jagung")
        edit.findViewById<View>(R.id.btn).performClick()
        waitFor { edit.isFinishing }
        assertEquals("Sayur Bayam Jagung", serverTitle(1))
        // The legacy screen sends no ingredient list: the recipe keeps its three catalogue products.
        assertEquals(3, runBlocking { (repo.getRecipeDetail(1) as ResponseHandle.Success<*, RecipeDetailResponse>).value.data.photos.size })

        val again = open(EDIT, Intent().putExtra("ID", 1))
        waitFor { again.findViewById<EditText>(R.id.inputTitle).text.isNotEmpty() }
        again.findViewById<View>(R.id.btnDelete).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { again.isFinishing }
        // After deletion the detail read fails, which serverTitle turns into null.
        assertEquals(null, serverTitle(1))
    }

    @Test
    fun j38_searchFindsRecipesByQuery() {
        val search = open(SEARCH) as AppCompatActivity
        val content = search.supportFragmentManager.fragments[0].requireView()
        val results = content.findViewById<RecyclerView>(R.id.recyclerView)
        content.findViewById<EditText>(R.id.inputSearch).apply { setText("kangkung") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { results.adapter?.itemCount == 1 }
        assertEquals(listOf("TUMIS KANGKUNG PEDAS"), titles(results))
        content.findViewById<EditText>(R.id.inputSearch).apply { setText("goreng bawang") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A second search replaces the first result rather than adding to it.
        waitFor { titles(results) == listOf("AYAM GORENG BAWANG") }
    }

    @Test
    fun j39_imageLoadsThroughTheAppsGlideModuleWithProgress() {
        val activity = open(DETAIL, Intent().putExtra("ID", 3))
        // The image view is given a 64 by 64 size, so Glide has a target size to load into; the
        // horizontal style gives the bar a determinate progress.
        val views = ProgressViews(ImageView(activity).apply { layout(0, 0, 64, 64) }, ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal))
        // The app's own address: the api.base.url setting sends it to the stand-in, progress stays keyed by it.
        val url = "https://images.example/storage/assets/images/recepts/500/resep-kangkung.png"
        // The updater is registered under the same url the request loads, since progress is
        // dispatched by url.
        ProgressAppGlideModule.ProgressDispatcher.listeners[url] = ProgressUpdater(views)
        // Past the caches, where the detail screen may already hold this cover, so the bytes come over the network.
        @Suppress("UNCHECKED_CAST") // the app adds this raw listener from Java, as ContentAdapter does
        Glide.with(activity).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).listener(ProgressRequestListener(url, views) as RequestListener<Drawable>).into(views.imageView)
        waitFor { views.imageView.drawable != null && views.progressBar.progress == 100 }
        // An empty listener map shows the entry was removed once the load finished.
        assertTrue(ProgressAppGlideModule.ProgressDispatcher.listeners.isEmpty())
    }

    /** The recipe's title as the server has it, null when it is gone. */
    private fun serverTitle(id: Int): String? = runBlocking {
        // runCatching also turns thrown errors into null, so a deleted recipe reads as null
        // whether the call fails or returns an error result.
        runCatching { (repo.getRecipeDetail(id) as? ResponseHandle.Success<*, RecipeDetailResponse>)?.value?.data?.title }.getOrNull()
    }

    /**
     * Reads the featured flag as the like state; null when the read is not a success.
     */
    private fun serverLiked(id: Int): Boolean? = runBlocking {
        (repo.getRecipeDetail(id) as? ResponseHandle.Success<*, RecipeDetailResponse>)?.value?.data?.featured
    }

    /**
     * FragmentStateAdapter tags its fragments "f" plus the item id, so sorting by tag puts the
     * lists in tab order; fragments without a view yet are skipped.
     */
    private fun lists(activity: AppCompatActivity): List<RecyclerView> =
        activity.supportFragmentManager.fragments.filter { it.javaClass.simpleName == "RecipeListFragment" }.sortedBy { it.tag }
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }

    /**
     * The activities are named as strings, both for open and for comparing against the class names
     * of started intents.
     */
    companion object {
        private const val MAIN = "com.quatetra.app.mvvm.main.MainActivity"
        private const val MINE = "com.quatetra.app.mvvm.recipe.me.MyRecipeActivity"
        private const val DETAIL = "com.quatetra.app.mvvm.recipe.RecipeDetailActivity"
        private const val INSERT = "com.quatetra.app.mvvm.recipe.insert.RecipeInsertActivity"
        private const val SEARCH = "com.quatetra.app.mvvm.recipe.search.RecipeSearchActivity"
        private const val CART = "com.quatetra.app.mvvm.cart.CartActivity"
        private const val EDIT = "com.quatetra.app.mvvm.recipe.me.edit.RecipeEditActivity"
    }
}
