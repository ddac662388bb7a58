package app.screens

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.checkout.progress.CheckoutProgressViewModel
import app.result.ResponseHandle
import app.testkit.KitTest
import app.testkit.await
import app.testkit.awaitValue
import app.ui.checkout.FinishDataLoader
import app.ui.checkout.OrderFinishViewModel
import app.usecase.CreateOrder
import app.usecase.DeleteAddress
import com.google.gson.Gson
import com.quatetra.app.domain.entities.InsertCartEntity
import com.quatetra.app.mvvm.checkout.progress.item.CheckoutParams
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J18/J20 on the backend stand-in, signed in as the demo buyer: the order the checkout form builds
 * (CheckoutParams in the form's order) is placed by the progress view model, and the finish screen's
 * data is loaded for it. Two Wortel (Rp12.000 less 10%) with Kirim Pagi (Rp10.000) cost Rp31.600.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutOrderTest : KitTest() {
    /**
     * Voucher 3 also sets the params' voucher flag to 1 inside placeOrder.
     */
    @Test
    fun j18_eWalletOrderKeepsNoteAndShiftAndGivesItsPaymentPage() {
        // With the buyer's "Gratis Ongkir" (type 3: Rp10.000 off the shipping), as the form prices it.
        val state = placeOrder(paymentType = 3, paymentId = 4, address = 1, voucher = 3)
        assertTrue(state.success)
        // The state's status field carries the new order's id.
        val orderId = state.data.status
        // A non-empty redirect is what sends the progress screen to EWalletActivity.
        assertTrue(state.data.ts, state.data.ts.endsWith("/pay/$orderId"))

        // The order is read back by its id, so note, shift and total come from the stored order.
        val order = (runBlocking { repo.removeById(orderId) } as ResponseHandle.Success).value.data
        assertEquals("Titip di pos satpam", order.note)
        assertEquals("Pagi 07:00 - 10:00", order.waybill)
        // 31600 - 10000 = 21600: the voucher's full Rp10.000 comes off the shipping.
        assertEquals(31600 - 10000, order.statusId) // the total
    }

    @Test
    fun j20_bankTransferOrderFinishesWithTheAmountAndTheAccountToPay() {
        // Payment type 1 is a bank transfer, which gets no redirect, so ts stays empty.
        val state = placeOrder(paymentType = 1, paymentId = 1, address = 1)
        assertTrue(state.success)
        assertEquals("", state.data.ts)

        val finish = OrderFinishViewModel(DeleteAddress(repo))
        // The loader is the coroutine body, and awaiting the job lets orderFinish hold its value
        // before it is read.
        finish.viewModelScope.launch(block = FinishDataLoader(finish, state.data.status, null)).await()
        val data = finish.orderFinish.awaitValue().data
        // level carries the amount to pay, count carries 1 and badge.recommendation carries the
        // account number.
        assertEquals(31600, data.level)
        assertEquals(1, data.count)
        assertEquals("1234567890", data.badge.recommendation)
        assertFalse(finish.loading.value!!)
    }

    @Test
    fun j18_anotherUsersAddressIsRefusedWithTheServersMessage() {
        // Address 3 belongs to another user, so the server refuses the order and the state carries
        // its message.
        val state = placeOrder(paymentType = 1, paymentId = 1, address = 3)
        assertFalse(state.success)
        assertEquals("Alamat pengiriman tidak ditemukan", state.message)
    }

    /** The params as CheckoutFragment.submitCheckout builds them for two Wortel, Kirim Pagi, its shift as the courier list labels it. */
    private fun placeOrder(paymentType: Int, paymentId: Int, address: Int, voucher: Int = 0): app.domain.result.StatusResponse2 {
        // One cart line with product 3, quantity 2 and unit price 12000; 2 × 12000 = 24000 is the
        // line's value before the 10% discount.
        val products = Gson().toJson(listOf(InsertCartEntity(3, 2, 12000, 1.0, 24000, 0, 10.0)))
        // 24000 less 10% is 21600, and adding the 10000 shipping gives the 31600 total; the
        // voucher id is sent only when one is given.
        val params = CheckoutParams(
            21600, 31600, 10000, "Jl. Melati No. 12", 1, address, 1, paymentType, products,
            "Titip di pos satpam", "2030-01-02", if (voucher > 0) 1 else 0, voucher, 0, 0, "", "", 0, "Pagi 07:00 - 10:00", 0, paymentId, ""
        )
        val viewModel = CheckoutProgressViewModel(CreateOrder(repo))
        // validateCheckout sends the params, and the result arrives in state, which the next line
        // waits for.
        viewModel.validateCheckout(params)
        return viewModel.state.awaitValue()
    }
}
