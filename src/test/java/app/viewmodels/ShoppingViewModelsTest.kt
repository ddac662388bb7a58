/*
 * Exercises the browsing and buying view models against a fresh kit with the demo buyer signed in.
 * The path runs from the main screen's badges and home feed through product lists, search
 * filtering and product detail to adding to the cart and the cart itself. Most of these view
 * models start loading when built, so a test waits on their LiveData; work the screens launch goes
 * through the run helper or an awaited job. Coroutines that keep collecting (the notification
 * sync, the cart badge count, the cart data) are launched without waiting and cancelled once their
 * values are checked.
 */
package app.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.cart.CartViewModel
import app.cart.DeleteCartSuspendAction
import app.cart.GetDataCoroutine
import app.cart.VerifyCheckoutCoroutine
import app.category.CategoryViewModel
import app.detail.cart.CartBadgeViewModel
import app.detail.cart.CheckoutViewModel
import app.detail.cart.DetailViewModel
import app.detail.cart.countCartJob
import app.detail.cart.insertOrUpdateCartJob
import app.detail.cart.verifyCheckoutJob
import app.home.CategoryMoreCoroutine
import app.home.FeedMoreViewModel
import app.home.fetchLatestMore
import app.home2.HomeViewModel
import app.product.ProductItem
import app.search.SearchResultViewModel
import app.shipping.ShippingPriceViewModel
import app.catalog.ui.CatalogItemViewModel
import app.search.SearchViewModel
import app.search.filter.FilterModel
import app.search.filter.FilterSideEffect
import app.search.filter.SearchFilterViewModel
import app.testkit.KitTest
import app.testkit.await
import app.testkit.awaitValue
import app.testkit.run
import app.usecase.AddProduct
import app.usecase.ClearCart
import app.usecase.DeleteProduct
import app.usecase.DetailById
import app.usecase.FetchAllUseCase
import app.usecase.GetInvoice
import app.usecase.GetNotifications
import app.usecase.GetPagedItems
import app.usecase.GetProductDetail
import app.usecase.GetSettings
import app.usecase.GetWallet
import app.usecase.ListCategories
import app.usecase.LoadById
import app.usecase.PayInvoice
import app.usecase.RangeQuery
import app.usecase.RecordById
import app.usecase.SaveRecord
import app.usecase.SetItemQuantity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import main.MainViewModel
import main.fetchNotificationCount
import main.syncNotification
import model.CartItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J09-J16: main badges, home, categories, product lists, search filter, detail, add to cart, cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShoppingViewModelsTest : KitTest() {
    @Test
    fun mainBadgesHomeAndCatalogue() {
        val main = MainViewModel(FetchAllUseCase(repo), repo)
        // Not awaited; it is cancelled after the badge values have arrived.
        val sync = main.viewModelScope.launch { main.syncNotification() }
        main.run { main.fetchNotificationCount() }
        main.notificationCount.awaitValue()
        main.navState.awaitValue()
        sync.cancel()

        val home = HomeViewModel(LoadById(repo), repo, ListCategories(repo), SaveRecord(repo), GetWallet(repo), GetInvoice(repo))
        // walletLiveData carries the balance in its id field: the same 150000 the checkout offers
        // as saldo.
        assertEquals(150000, home.walletLiveData.awaitValue().id)
        assertEquals(2, home.bannersLiveData.awaitValue().size)
        assertEquals(5, home.categoriesLiveData.awaitValue().size)
        assertEquals("Demo Pembeli", home.profileLiveData.awaitValue().name)

        val categories = CategoryViewModel(GetProductDetail(repo))
        categories.getData(1).await()
        assertEquals(5, categories.categories.value!!.size)
        assertEquals(false, categories.loading.value)

        val more = FeedMoreViewModel(SetItemQuantity(repo), RangeQuery(repo), DetailById(repo))
        more.run { CategoryMoreCoroutine(1, more, 5).fetch() }
        assertEquals(listOf("Beras Pandan Wangi", "Minyak Goreng", "Telur Ayam", "Tahu Putih"),
            more.categories.value!!.map { (it as ProductItem).name })
        assertEquals(1, more.currentPage.value)
        more.run { more.fetchLatestMore(1) }
        assertEquals("Tahu Putih", (more.categories.value!![0] as ProductItem).name) // newest first
        assertEquals(false, more.loadingState.value)
    }

    @Test
    fun searchFilterRulesAndResults() {
        val filter = SearchFilterViewModel()
        filter.setSortOrder(2)
        filter.setSortOrder(3)
        // Order 2 sets the first field to asc, and order 3 sets the second to desc.
        assertEquals(FilterModel("asc", "desc"), filter.getFilterModel())
        filter.setSortOrder(1) // the other name order is cleared, the price order stays
        // Order 1 takes over the first field, now desc, while the second keeps order 3's desc.
        assertEquals(FilterModel("desc", "desc"), filter.getFilterModel())
        val labels = (filter.filterState.value as FilterSideEffect.OnChange).filter
        assertEquals(listOf(1, 3), labels.filter { it.isSelected }.map { it.orderType })
        filter.init()
        // init empties both fields again.
        assertEquals(FilterModel("", ""), filter.getFilterModel())

        val search = SearchViewModel()
        // The filter's two fields come out as the query and the suggestion, and refresh turns
        // true.
        search.searchRequestPublishSubject.trySend(FilterModel("asc", "desc"))
        assertTrue(search.refresh.awaitValue { it })
        assertEquals("asc", search.query.value)
        assertEquals("desc", search.suggestion.value)

        val results = SearchResultViewModel(GetSettings(repo), AddProduct(repo))
        results.search("ba", 1, "desc").await()
        assertEquals(listOf("Cabai Merah Keriting", "Bayam Hijau", "Bawang Putih", "Bawang Merah"), results.results.value!!.map { (it as ProductItem).name })
        assertEquals(false, results.loading.value)
    }

    @Test
    fun aFailedCallStopsTheHomeAndSearchSpinners() {
        // Stopping the kit's backend first makes every call in this test fail.
        kit.backend.stop()
        val home = HomeViewModel(LoadById(repo), repo, ListCategories(repo), SaveRecord(repo), GetWallet(repo), GetInvoice(repo))
        home.loadingLiveData.awaitValue { !it } // page 1 failed: the spinner stops

        val results = SearchResultViewModel(GetSettings(repo), AddProduct(repo))
        // A failed search still ends with loading false.
        results.search("ba", 1, "desc").await()
        assertEquals(false, results.loading.value)
    }

    @Test
    fun detailAddToCartAndCart() {
        val detail = DetailViewModel(RecordById(repo), PayInvoice(repo), GetPagedItems(repo), repo)
        detail.getDetail(3).await()
        assertEquals("Wortel", detail.detail.value!!.name)
        assertEquals(2, detail.galleryImages.value!!.size) // cover + gallery
        assertEquals(1, detail.packs.value!!.size)
        assertEquals(listOf(1, 2, 4), detail.similar.awaitValue().map { (it as ProductItem).id })
        detail.addToWishlist(3, 1).await()
        assertTrue(detail.status.value!!.success)
        val shipping = ShippingPriceViewModel(GetNotifications(repo))
        val couriers = shipping.items.awaitValue().map { it as CatalogItemViewModel }
        // couriers[1].code holds that courier's delivery-time text.
        assertEquals(listOf("Kirim Pagi", "Kirim Siang", "Ambil di Toko"), couriers.map { it.name })
        assertEquals("Waktu Pengiriman :\nSiang 11:00 s/d 14:00 \nSore 15:00 s/d 18:00 \n", couriers[1].code)

        val add = CheckoutViewModel(repo, DeleteProduct(repo))
        // Two different products go in, which is why the badge below counts 2.
        add.run { insertOrUpdateCartJob(add, CartItem(3, 1L, "Wortel", "wortel.png", 15000, 2, 10.0, 30, 500.0)) }
        add.run { insertOrUpdateCartJob(add, CartItem(1, 2L, "Bayam Hijau", "bayam.png", 5000, 1, 0.0, 50, 250.0)) }
        assertEquals(true, add.mutableLoading.value)
        // The call itself succeeds; the 422 status code carries the refusal.
        add.run { verifyCheckoutJob(add, 15000) }
        assertEquals(listOf(true, 422), add.checkoutResult.value!!.let { listOf(it.success, it.statusCode) }) // under the minimum order

        val badge = CartBadgeViewModel(repo)
        val count = badge.viewModelScope.launch { countCartJob(badge) }
        assertEquals(2, badge.cartCount.awaitValue())
        count.cancel()

        val cart = CartViewModel(repo, DeleteProduct(repo), ClearCart(repo))
        // Keeps collecting the cart, so the totals follow later changes; it is cancelled at the
        // end.
        val data = cart.viewModelScope.launch { cart.GetDataCoroutine() }
        assertEquals(27000 + 5000, cart.total.awaitValue()) // 2 x 15000 less 10%, plus 5000
        assertEquals(false, cart.emptyState.value)
        @Suppress("UNCHECKED_CAST") // a Java SuspendLambda, as CartFragment launches it
        cart.viewModelScope.launch(block = DeleteCartSuspendAction(cart, 1, null) as suspend CoroutineScope.() -> Unit).await()
        // Waits for the collector to deliver the total without the 5000 Bayam row, since an
        // immediate read could still return 32000.
        assertEquals(27000, cart.total.awaitValue { it == 27000 })
        assertEquals(1, cart.items.value!!.size)
        // 27000 passes the check that 15000 failed above.
        cart.run { cart.VerifyCheckoutCoroutine(27000) }
        assertTrue(cart.checkoutStatus.value!!.success)
        assertEquals(false, cart.progress.value)
        data.cancel()
    }
}
