/*
 * Holds checkout screen state as pairs of a writable MutableLiveData and a read-only LiveData
 * view, filled by coroutines started in viewModelScope. Construction requests the order group at
 * once and launches three loader objects, each handed this view model. The setters assign
 * LiveData.value directly, so they expect to be called on the main thread. Several @JvmField names
 * point at the same MutableLiveData as another property, so a write through either name reaches
 * observers of both.
 */
package app.checkout.bind

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import address.AddressListItem
import app.domain.result.BannerListResponse
import app.domain.result.CouponResponse
import app.domain.result.SearchResponse
import app.pipeline.Repository
import app.recipe.item.RecipeItem
import app.region.item.RegionItem
import app.ui.BaseViewModel
import app.usecase.ClearCart
import app.usecase.GetCartItems
import app.usecase.GetInvoice
import app.usecase.GetWallet
import app.usecase.ListPromos
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import payment.PaymentItem
import androidx.lifecycle.viewModelScope
import ui.item.CardItem
import ui.item.IntPair
import kotlinx.coroutines.withContext

class CheckoutDataViewModel(
    val saldoUseCase: ListPromos,
    val repository: Repository,
    val orderGroupUseCase: GetWallet,
    val orderGroupRejectUseCase: GetInvoice,
    val orderGroupRewardUseCase: ClearCart,
    val paymentTermsUseCase: GetCartItems
) : BaseViewModel() {

    /**
     * Internal visibility lets code in the same module write the summary, while outside callers
     * only see the read-only checkoutSummary.
     */
    internal val checkoutSummaryMutable = MutableLiveData<SearchResponse>()
    val checkoutSummary: LiveData<SearchResponse> = checkoutSummaryMutable

    @JvmField val cartItemsMutable = MutableLiveData<List<RecipeItem>>()
    val cartItems: LiveData<List<RecipeItem>> = cartItemsMutable

    private val shippingInfoMutable = MutableLiveData<AddressListItem>()
    val shippingInfo: MutableLiveData<AddressListItem> = shippingInfoMutable

    @JvmField val isLoadingMutable = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = isLoadingMutable

    private val selectedPaymentMutable = MutableLiveData<RegionItem>()
    val selectedPayment: LiveData<RegionItem> = selectedPaymentMutable
    @JvmField val isEnabledMutable = MutableLiveData<Boolean>()
    val isEnabled: MutableLiveData<Boolean> = isEnabledMutable

    private val selectedAddressMutable = MutableLiveData<PaymentItem>()
    val selectedAddress: LiveData<PaymentItem> = selectedAddressMutable

    private val isRefreshingMutable = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> = isRefreshingMutable
    /**
     * paymentSelected is the same object as isRefreshingMutable, so setting it also updates
     * whoever observes isRefreshing.
     */
    @JvmField val paymentSelected = isRefreshingMutable

    @JvmField val quantityMutable = MutableLiveData<Int>()
    val quantity: LiveData<Int> = quantityMutable

    private val orderCountMutable = MutableLiveData<Int>()
    val orderCount: LiveData<Int> = orderCountMutable
    /**
     * Alias of orderCountMutable, so a total quantity written here shows up on orderCount.
     */
    @JvmField val totalQuantityMutable = orderCountMutable

    private val noteTextMutable = MutableLiveData<String>()
    val noteText: LiveData<String> = noteTextMutable
    private val couponCodeMutable = MutableLiveData<String>()
    val couponCode: LiveData<String> = couponCodeMutable
    internal val rewardPointsMutable = MutableLiveData<Int>()
    val rewardPoints: LiveData<Int> = rewardPointsMutable
    private val isAgreedMutable = MutableLiveData<Boolean>()
    val isAgreed: LiveData<Boolean> = isAgreedMutable
    /**
     * Alias of isAgreedMutable, so saldoActiveMutable and isAgreed always carry the same value.
     */
    @JvmField val saldoActiveMutable = isAgreedMutable
    private val isValidMutable = MutableLiveData<Boolean>()
    val isValid: LiveData<Boolean> = isValidMutable
    /**
     * Alias of isValidMutable, so writing a voucher-expired flag here also changes isValid.
     */
    @JvmField val voucherExpiredMutable = isValidMutable
    @JvmField val isProcessingMutable = MutableLiveData<Boolean>()
    val isProcessing: LiveData<Boolean> = isProcessingMutable
    /**
     * voucherMinimum is typed as LiveData, so Java callers only get read access, yet it reads the
     * same value as isProcessing.
     */
    @JvmField val voucherMinimum: LiveData<Boolean> = isProcessingMutable
    private val isFreeShippingMutable = MutableLiveData<Boolean>()
    val isFreeShipping: LiveData<Boolean> = isFreeShippingMutable

    private val paymentMethodsMutable = MutableLiveData<CardItem>()
    val paymentMethods: LiveData<CardItem> = paymentMethodsMutable

    private val shippingOptionsMutable = MutableLiveData<IntPair>()
    val shippingOptions: LiveData<IntPair> = shippingOptionsMutable

    private val orderResultMutable = MutableLiveData<CouponResponse>()
    val orderResult: LiveData<CouponResponse> = orderResultMutable

    private val orderDescriptionMutable = MutableLiveData<String>()
    val orderDescription: LiveData<String> = orderDescriptionMutable

    internal val orderDetailMutable = MutableLiveData<BannerListResponse>()
    val orderDetail: LiveData<BannerListResponse> = orderDetailMutable

    private val phoneNumberMutable = MutableLiveData<String>()
    val phoneNumber: LiveData<String> = phoneNumberMutable

    /**
     * The four requests start in this order, but each runs as its own coroutine, so they can
     * finish in any order.
     */
    init {
        orderGroup()
        viewModelScope.launch { GroupRewardLoader(this@CheckoutDataViewModel)() }
        viewModelScope.launch { SaldoLoader(this@CheckoutDataViewModel)() }
        viewModelScope.launch { PaymentTermsLoader(this@CheckoutDataViewModel)() }
    }

    /**
     * A null address is accepted and clears the current selection for observers.
     */
    fun setSelectedAddress(address: PaymentItem?) {
        selectedAddressMutable.value = address
    }

    fun setNoteText(text: String) {
        noteTextMutable.value = text
    }

    fun setOrderDescription(description: String) {
        orderDescriptionMutable.value = description
    }

    fun setSelectedPayment(payment: RegionItem?) {
        selectedPaymentMutable.value = payment
    }

    fun setPhoneNumber(phone: String) {
        phoneNumberMutable.value = phone
    }

    fun setFreeShipping(isFree: Boolean) {
        isFreeShippingMutable.value = isFree
    }

    /**
     * The Job is returned so a caller can wait for the reload or cancel it.
     */
    fun orderGroup(): Job {
        return viewModelScope.launch {
            // The use case runs on the IO dispatcher; the result comes back to viewModelScope's
            // main dispatcher, where assigning .value is allowed.
            val outcome = withContext(Dispatchers.IO) {
                orderGroupUseCase.execute()
            }
            // A failure goes to handleFailure from BaseViewModel, and orderResult keeps its
            // previous value.
            outcome.fold(::handleFailure) { orderGroup ->
                orderResultMutable.value = orderGroup
            }
        }
    }

    fun orderGroupInviteReject(groupId: Int) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // The reject call goes through the use case's repository property rather than
                // through the use case itself.
                orderGroupRejectUseCase.repository.rejectOrderGroupInvite(groupId)
            }
            result.fold(::handleFailure) { response ->
                // Reload the order group once the rejection went through
                if (response.success && response.statusCode == 0) {
                    orderGroup()
                }
            }
        }
    }

    /** The order note the note dialog writes (shown through couponCode). */
    @JvmField
    val noteMutable = couponCodeMutable
}
