/*
 * Drives the order, voucher, wallet, recipe and account view models against a fresh kit with the
 * demo buyer signed in. Each test follows a user's path in order, so later steps see what earlier
 * ones changed on the backend. View models are built directly from use cases over the kit's
 * repository. Their work is started through the launch-and-wait run helper or awaited jobs, and
 * results are read from their LiveData. Expected counts and balances come from the backend's data
 * for the demo buyer.
 */
package app.viewmodels

import account.AccountViewModel
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.checkout.bind.CheckoutDataViewModel
import app.checkout.progress.CheckoutProgressViewModel
import app.domain.result.StatusResponse2
import app.item.TitleItem
import app.recipe.ingredient.IngredientItem
import app.recipe.insert.RecipeFormViewModel
import app.recipe.insert.RecipeItemsViewModel
import app.recipe.insert.recipeInsert
import app.testkit.KitTest
import app.testkit.await
import app.testkit.awaitValue
import app.testkit.run
import app.transaction.list.TransactionListViewModel
import app.transaction.model.TransactionItem
import app.transaction.reason.CancelReasonViewModel
import app.transaction.reason.ReasonLoadCoroutine
import app.usecase.ClearCart
import app.usecase.ClearHistory
import app.usecase.CreateOrder
import app.usecase.CreateTransfer
import app.usecase.FetchAll
import app.usecase.FetchSettings
import app.usecase.FetchSummary
import app.usecase.GetByIndex
import app.usecase.GetCartItems
import app.usecase.GetInvoice
import app.usecase.GetWallet
import app.usecase.IdWithReason
import app.usecase.ListPromos
import app.usecase.OrderLookupUseCase
import app.usecase.CommentsById
import app.usecase.PageRange
import app.usecase.RangeUpdate
import app.usecase.RecipeDraft
import app.usecase.RecipeSave
import app.usecase.RemoveItem
import app.voucher.ui.VoucherPointCoroutine
import app.voucher.ui.VoucherPointViewModel
import app.wallet.WalletViewModel
import app.wallet.WithdrawViewModel
import app.wallet.withdrawCoroutine
import com.quatetra.app.mvvm.checkout.progress.item.CheckoutParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import voucher.VoucherActionViewModel
import voucher.buyVoucher
import voucher.redeemVoucher

/** J17-J36: checkout and orders, vouchers and points, wallet, account, recipe form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrdersAccountViewModelsTest : KitTest() {
    /**
     * Only the address, the product JSON and the saldo flag vary; every other argument is the same
     * for each order placed here.
     */
    private fun order(address: Int, products: String, useSaldo: Int = 0) = CheckoutParams(40000, 45000, 5000, "Bandung", 1, address, 1, 1,
        products, "", "2030-01-01", 0, null, useSaldo, 0, "", "", 0, "Pagi 07:00 - 10:00", 0, 1, "")

    private fun CheckoutProgressViewModel.place(params: CheckoutParams): StatusResponse2 {
        // Cleared first, so awaitValue waits for this call's answer instead of returning the
        // previous placement's.
        mutableState.value = null
        validateCheckout(params)
        return state.awaitValue()
    }

    @Test
    fun checkoutPlacesTheOrderWhichCanBeCancelledOrConfirmed() {
        val checkout = CheckoutDataViewModel(ListPromos(repo), repo, GetWallet(repo), GetInvoice(repo), ClearCart(repo), GetCartItems(repo))
        // Nothing is called before these waits, so the view model loads when it is built; waiting
        // on both values lets that loading finish first.
        assertEquals(150000, checkout.rewardPoints.awaitValue()) // balance the saldo switch may use
        checkout.checkoutSummary.awaitValue()

        val progress = CheckoutProgressViewModel(CreateOrder(repo))
        // An address id of 0 is refused, and so is an empty product list; only the third order is
        // created.
        assertEquals("Alamat pengiriman tidak ditemukan", progress.place(order(0, """[{"id_product":1,"qty":2}]""")).message)
        assertEquals("Keranjang kosong", progress.place(order(1, "[]")).message)
        assertTrue(progress.place(order(1, """[{"id_product":1,"qty":2}]""")).success)

        val list = TransactionListViewModel(RangeUpdate(repo), GetByIndex(repo))
        list.loadTransactions(1, 1).await()
        val pending = list.transactions.value!!.map { it as TransactionItem }
        assertEquals(2, pending.size) // the seeded unpaid order and the new one
        assertEquals(listOf(1, 1), pending.map { it.paymentMethod })

        val reasons = CancelReasonViewModel(ClearHistory(repo), IdWithReason(repo))
        // Loads the reasons in the view model's scope, as the screen would, and returns once they
        // are in.
        reasons.run { ReasonLoadCoroutine(reasons).load() }
        assertEquals(TitleItem(0, "Tulis alasan lain?"), reasons.reasons.value!!.last()) // free text comes last
        reasons.cancel(pending[0].id, "Ingin mengubah pesanan").await()
        assertEquals(0, reasons.cancelResult.value!!.statusCode)
        // A second cancel of the same order is refused once the first has gone through.
        reasons.cancel(pending[0].id, "lagi").await()
        assertEquals("Pesanan tidak bisa dibatalkan", reasons.cancelResult.value!!.message)

        list.startProcess(GetByIndex.Params(pending[1].id)).await() // still unpaid
        assertEquals("Pesanan belum bisa dikonfirmasi", list.result.value!!.message)
        // A different list, which must hold exactly one order: single() fails on none or several.
        // That order can be confirmed.
        list.loadTransactions(3, 1).await()
        val shipped = list.transactions.value!!.map { it as TransactionItem }.single()
        list.startProcess(GetByIndex.Params(shipped.id)).await()
        assertTrue(list.result.value!!.success && list.result.value!!.statusCode == 0)
    }

    @Test
    fun vouchersCostPointsAndWithdrawalsHaveAMinimum() {
        val points = VoucherPointViewModel(FetchAll(repo))
        points.run { VoucherPointCoroutine(points)() }
        // The demo buyer starts with 500 points.
        assertEquals(500, points.point.value)

        val voucher = VoucherActionViewModel(CommentsById(repo), PageRange(repo))
        voucher.run { voucher.redeemVoucher(1) }
        assertEquals(0, voucher.redeemResult.value!!.statusCode)
        voucher.run { voucher.redeemVoucher(4) } // a goods voucher is bought with an address instead
        assertEquals("Voucher barang perlu alamat pengiriman", voucher.redeemResult.value!!.message)
        voucher.run { voucher.buyVoucher(4, 1) }
        assertEquals(false, voucher.loading.value)
        points.run { VoucherPointCoroutine(points)() }
        // Redeeming voucher 1 took 50 and buying voucher 4 took 120, leaving 330.
        assertEquals(500 - 50 - 120, points.point.value)
        // Two more purchases take 240, leaving 90.
        repeat(2) { voucher.run { voucher.buyVoucher(4, 1) } }
        voucher.run { voucher.redeemVoucher(1) } // 90 points left: 50 go
        assertEquals(0, voucher.redeemResult.value!!.statusCode)
        // 40 points remain, fewer than the 50 this redeem needs, so it is refused.
        voucher.run { voucher.redeemVoucher(1) }
        assertEquals("Poin tidak cukup", voucher.redeemResult.value!!.message)

        val withdraw = WithdrawViewModel(CreateTransfer(repo))
        withdraw.run { withdrawCoroutine(withdraw, 5000, "BCA", "123", "Demo") }
        // 5000 is below the 10000 minimum, so nothing is transferred.
        assertEquals("Minimal penarikan Rp10000", withdraw.withdrawState.value!!.message)
        withdraw.run { withdrawCoroutine(withdraw, 20000, "BCA", "123", "Demo") }
        assertEquals(0, withdraw.withdrawState.value!!.code)
        val wallet = WalletViewModel(RemoveItem(repo), ListPromos(repo))
        wallet.loadSaldo().await()
        // The 150000 saldo less the 20000 withdrawn.
        assertEquals(130000, wallet.saldo.value)
    }

    @Test
    fun recipeFormIngredientsAndAccount() {
        val items = RecipeItemsViewModel()
        items.upsertItem(IngredientItem(1, "bayam.png", "Bayam", "1 Item - 250 gr", 1))
        items.upsertItem(IngredientItem(2, "tahu.png", "Tahu", "1 Item - 10 pcs", 1))
        items.upsertItem(IngredientItem(1, "bayam.png", "Bayam", "1 Item - 250 gr", 3)) // same product: amount only
        // Upserting product 1 again changes its value in place: it keeps its position and no third
        // row is added.
        assertEquals(listOf(3, 1), items.items.value!!.map { (it as IngredientItem).price })

        val form = RecipeFormViewModel(OrderLookupUseCase(repo), RecipeSave(repo), RecipeDraft(repo))
        form.recipeInsert("bayam.png", "Sayur Bayam", "Bayam 1 ikat", "Rebus bayam.", "[]") // as the save button passes them
        // Waits until the upload flag turns true; loading is false by then.
        assertTrue(form.uploading.awaitValue())
        assertEquals(false, form.loading.value)

        val account = AccountViewModel(FetchSettings(repo), FetchSummary(repo))
        account.getTransactionCount(false).await()
        assertEquals(false, account.loadingTransactions.value)
        account.logout()
        assertTrue(account.logoutStatus.awaitValue().success)
        // fold returns either side unchanged, so this holds only when the profile lookup yields
        // null after logout.
        assertEquals(null, runBlocking { repo.getUserProfile() }.fold({ it }, { it }))
    }
}
