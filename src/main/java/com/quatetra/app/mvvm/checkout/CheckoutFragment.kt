/*
 * Runs the checkout screen: the binder classes observe the shared CheckoutDataViewModel and
 * ItemListViewModel and write address, shipping option, voucher, saldo, payment and order-group
 * state into this fragment's public fields, and the click listeners call back into it. updateTotal
 * combines subtotal, the shipping option's size, saldo and voucher into totalPayment, and shows
 * the result through setTotalPrice and setSaldoEnabled. submitCheckout checks that state in a
 * fixed order. It either shows the first problem in a snackbar, or packs everything into
 * CheckoutParams, starts CheckoutProgressActivity, removes the cart items from the repository and
 * finishes CheckoutActivity. Both updateTotal and submitCheckout force-unwrap the shipping fields,
 * so the binders must fill them first.
 */
package com.quatetra.app.mvvm.checkout

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.quatetra.app.R
import com.quatetra.app.domain.entities.InsertCartEntity
import com.quatetra.app.domain.entities.InsertOrderGroupEntity
import com.quatetra.app.mvvm.checkout.progress.CheckoutProgressActivity
import com.quatetra.app.mvvm.checkout.progress.item.CheckoutParams
import app.checkout.bind.CheckoutDataViewModel
import app.checkout.bind.CheckoutClickListener
import app.checkout.bind.SaldoSwitchListener
import app.checkout.bind.OrderGroupTypeBinder
import app.checkout.bind.OrderGroupParticipantDisplay
import app.checkout.bind.OrderGroupDataDisplay
import app.checkout.bind.GroupRewardBinder
import app.checkout.bind.ShippingDataBinder
import app.checkout.bind.ShippingStatusBinder
import app.checkout.bind.CourierDataBinder
import app.checkout.bind.CourierDateBinder
import app.checkout.bind.CourierShiftBinder
import app.checkout.bind.CourierStatusBinder
import app.checkout.bind.PaymentStatusBinder
import app.checkout.bind.PaymentDataDisplay
import app.checkout.bind.OvoPhoneDisplay
import app.checkout.bind.NoteDataDisplay
import app.checkout.bind.VoucherExpiresDisplay
import app.checkout.bind.VoucherMinimumDisplay
import app.checkout.bind.VoucherStatusDisplay
import app.checkout.bind.VoucherDataDisplay
import app.checkout.bind.VoucherPriceDisplay
import app.checkout.bind.ProductsDisplay
import app.checkout.bind.SubtotalDisplay
import app.checkout.bind.SubtotalQtyDisplay
import app.checkout.bind.SaldoDataDisplay
import app.checkout.bind.SaldoStatusBinder
import app.checkout.bind.PaymentTermsBinder
import app.selection.ItemListViewModel
import app.recipe.item.RecipeItem
import app.region.item.RegionItem
import app.ui.BaseFragment
import app.util.AppUtils
import ordergroup.participant.OrderGroupParticipant
import ui.item.CardItem
import ui.item.IntPair
import address.AddressListItem
import payment.PaymentItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Acts as the shared state holder for the checkout binders and listeners, which receive this
 * fragment and read or write its fields.
 */
class CheckoutFragment : BaseFragment() {

    companion object {
        const val ZERO_VALUE: Int = 0

        /** [submitCheckout] in the static form the submit button's listener calls. */
        @JvmStatic
        fun submitCheckout(fragment: CheckoutFragment, view: View) = fragment.submitCheckout(view)
    }

    /**
     * Koin's sharedViewModel scopes both view models to the hosting activity, so any fragment of
     * that activity sees the same instances. submitCheckout also uses this one's repository to
     * drop the cart items.
     */
    val checkoutViewModel: CheckoutDataViewModel by sharedViewModel()
    /**
     * Supplies the order-group type (selected) and participant list (items) observed in
     * onViewCreated.
     */
    private val detailViewModel: ItemListViewModel by sharedViewModel()

    @JvmField
    var shippingData: AddressListItem? = null
    @JvmField
    var shippingOptionData: RegionItem? = null
    @JvmField
    var voucherData: CardItem? = null
    @JvmField
    var balanceData: IntPair? = null

    @JvmField
    var cartItems: MutableList<RecipeItem> = mutableListOf()

    @JvmField
    var paymentItem: PaymentItem? = null
    @JvmField
    var isPaymentSelected: Boolean = false

    /**
     * Also read back through the private shippingTypeId alias, which submitCheckout passes into
     * CheckoutParams.
     */
    @JvmField var orderGroupInviteId: Int = 0
    @JvmField
    var orderGroupTypeId: Int = 0
    /**
     * When this is null or empty, calculateOrderGroup returns an empty string.
     */
    @JvmField
    var orderGroupParticipants: MutableList<OrderGroupParticipant>? = null

    @JvmField
    var paymentMethod: String = ""
    @JvmField
    var paymentMethodId: Int = 0
    @JvmField
    var orderNotes: String = ""

    /**
     * Written through the private total alias by updateTotal. It holds subtotal plus shipping
     * size, or the voucher result when a voucher is set.
     */
    @JvmField
    var totalPrice: Int = ZERO_VALUE
    /**
     * The setter is renamed for JVM callers because a plain setter would compile to
     * setTotalPayment(int), which clashes with the setTotalPayment function below. This is the
     * amount shown and the one submitCheckout checks against the payment item's min and max.
     */
    @set:JvmName("updateTotalPayment")
    var totalPayment: Int = ZERO_VALUE
    @JvmField
    var isSaldoUsed: Boolean = false
    @JvmField
    var subtotal: Int = ZERO_VALUE
    @JvmField
    var voucherCode: String = ""
    @JvmField
    var isVoucher: Boolean = false
    /**
     * Upper bound on what updateTotal may deduct as saldo; it is read there as maxSaldoUsed.
     */
    @JvmField
    var saldo: Int = ZERO_VALUE
    /**
     * Amount actually deducted. updateTotal sets it and setSaldoEnabled displays it.
     */
    @JvmField
    var saldoUsed: Int = ZERO_VALUE
    @JvmField
    var isAddress: Boolean = false
    /**
     * Must be in yyyy-MM-dd form: submitCheckout parses it that way for courier types 2 and 3, and
     * otherwise appends a time to it as it stands.
     */
    @JvmField
    var orderDate: String = ""
    @JvmField var hasShipping: Boolean = false

    /**
     * The checks run top to bottom, and only the first failing one produces the snackbar message;
     * the success branch returns before showSnackbar. For example, with an address and shipping
     * set but no payment chosen, the empty-payment message appears even if the total is also zero.
     */
    fun submitCheckout(view: View) {
        val message = when {
            !isAddress -> getString(R.string.checkout_message_empty_address)
            !isShipping -> getString(R.string.checkout_message_empty_shipping)
            !isPaymentSelected -> getString(R.string.checkout_message_empty_payment)
            // The bounds apply to totalPayment as last set by setTotalPrice, so saldo and voucher
            // only count if updateTotal has run. paymentItem must be non-null here, or the !!
            // throws.
            totalPayment < paymentItem?.min!! -> {
                getString(R.string.checkout_message_empty_payment_less,
                    AppUtils.rupiah(paymentItem?.min!!), paymentItem?.name)
            }
            totalPayment > paymentItem?.max!! -> {
                getString(R.string.checkout_message_empty_payment_more,
                    AppUtils.rupiah(paymentItem?.max!!), paymentItem?.name)
            }
            // A zero total passes only for payment type 2; for example, saldo that covers the
            // whole total with type 1 is rejected here.
            totalPayment == ZERO_VALUE && paymentItem?.type != 2 -> {
                getString(R.string.checkout_message_empty_payment_zero)
            }
            else -> {
                val paymentType = paymentItem?.type!!
                // Stays empty unless one of the cases below sets it, and is sent as
                // courierShipmentAt; any other payment or courier type leaves it empty.
                var depth = ""
                // Shipment time only applies to payment types 1 and 3: same day at 10:00,
                // or midnight of the previous day for courier types 2 and 3
                if (paymentType == 1 || paymentType == 3) {
                    val courierType = shippingOptionData?.depth!!
                    when (courierType) {
                        1 -> {
                            depth = "$orderDate 10:00:00"
                        }
                        2, 3 -> {
                            // Parsed with the default locale and time zone. Calendar.add carries
                            // across month and year boundaries, so the first day of a month yields
                            // the last day of the previous month.
                            val localFormat = SimpleDateFormat("yyyy-MM-dd")
                            val localDate = localFormat.parse(orderDate)!!
                            val calendar = Calendar.getInstance()
                            calendar.time = localDate
                            calendar.add(Calendar.DAY_OF_MONTH, -1)

                            val year = calendar.get(Calendar.YEAR)
                            // Calendar.MONTH is zero-based, hence the +1. %02d pads month and day
                            // to two digits, matching the yyyy-MM-dd form of the input.
                            val month = "%02d".format(calendar.get(Calendar.MONTH) + 1)
                            val day = "%02d".format(calendar.get(Calendar.DAY_OF_MONTH))

                            depth   = "$year-$month-$day 00:00:00"
                        }
                    }
                }
                // These force-unwraps need shippingOptionData and shippingData to be set; this
                // branch is reached only after the isAddress and isShipping checks passed.
                val  itemBudgetProduct  = shippingOptionData?.size!!
                val  itemLongAddress    = shippingData?.address!!
                val  itemCityId         = shippingData?.cityId!!
                val  itemCustomerId     = shippingData?.id!!
                val  itemRegionId       = shippingOptionData?.id!!
                val  itemCartProducts   = calculateJsonProduct()
                // An empty voucher code is sent as a single dash, not as an empty string.
                val  paymentVoucher     = if (voucherCode.isEmpty()) "-" else voucherCode
                val  paymentVoucherOn   = if (isVoucher) 1 else 0
                // This is 0 without a voucher, and null if isVoucher is set while voucherData is
                // null.
                val  paymentVoucherId   = if (isVoucher) voucherData?.id else 0
                // Saldo is reported as used, together with the saldoUsed amount, only while the
                // saldo flag is set; otherwise both values are 0.
                val  paymentPointOn     = if (setSaldoUsed) 1 else 0
                val  paymentPointUsed   = if (setSaldoUsed) getSaldoUsed else 0
                val  paymentItemId      = paymentItem?.id ?: 0
                val  courierShipmentAt  = depth
                val  participantJson    = calculateOrderGroup()
                val  paymentJson        = CheckoutParams(
                    subtotal            ,
                    totalPayment        ,
                    itemBudgetProduct   ,
                    itemLongAddress     ,
                    itemCityId          ,
                    itemCustomerId      ,
                    itemRegionId        ,
                    paymentType         ,
                    itemCartProducts    ,
                    paymentVoucher      ,
                    orderDate           ,
                    paymentVoucherOn    ,
                    paymentVoucherId    ,
                    paymentPointOn      ,
                    paymentPointUsed    ,
                    courierShipmentAt   ,
                    participantJson     ,
                    shippingTypeId      ,
                    paymentMethod       ,
                    paymentMethodId     ,
                    paymentItemId       ,
                    orderNotes
                )
                // The params travel as the DATA extra, so CheckoutParams must be a type that
                // putExtra accepts.
                val intent = Intent(requireContext(),CheckoutProgressActivity::class.java)
                intent.putExtra("DATA", paymentJson)
                startActivity(intent)

                // The cart entries are removed right after the progress screen is launched, with
                // one repository call per item.
                cartItems.forEach { checkoutViewModel.repository.removeCartItem(it.recipeId) }

                (activity as CheckoutActivity).finish()
                // The hosting activity must be a CheckoutActivity, or the cast above throws.
                // Returning here skips showSnackbar, since message is only meant for a failed
                // check.
                return
            }
        }
        showSnackbar(message)
    }

    /**
     * Gson-serializes one InsertCartEntity per cart item, in cart order, and an empty cart gives
     * []. The fourth and fifth values are weight and servings multiplied by cookTime: weight 2.5,
     * servings 4 and cookTime 3 give 7.5 and 12. The sixth value is always 0.
     */
    @Keep
    private fun calculateJsonProduct(): String {
        val data: MutableList<InsertCartEntity> = mutableListOf()
        cartItems.forEach {
            data.add(
                InsertCartEntity(
                    it.recipeId     ,
                    it.cookTime     ,
                    it.servings     ,
                    it.weight.toDouble() * it.cookTime   ,
                    it.servings * it.cookTime   ,
                    ZERO_VALUE     ,
                    it.rating
                )
            )
        }

        val json = Gson().toJson(data)
        return json

    }

    /**
     * Returns an empty string unless orderGroupTypeId is above zero and there is at least one
     * participant. Otherwise it Gson-serializes the type id together with one entry per
     * participant id, keeping list order.
     */
    @Keep
    private fun calculateOrderGroup(): String {
        var json: String = ""
        if (orderGroupTypeId > 0) {
            if (!orderGroupParticipants.isNullOrEmpty()) {
                val data: MutableList<InsertOrderGroupEntity.InsertOrderGroupParticipantEntity> = mutableListOf()
                orderGroupParticipants?.forEach {
                    data.add(InsertOrderGroupEntity.InsertOrderGroupParticipantEntity(it.id))
                }

                val orderGroupData = InsertOrderGroupEntity(orderGroupTypeId, data)
                json = Gson().toJson(orderGroupData)
            }
        }
        return json
    }

    /**
     * Throws if shippingOptionData is null. The base is subtotal plus shipping size, stored in
     * totalPrice and shown at once. Saldo and voucher then adjust it in that order, and each one
     * shows its own result.
     */
    fun updateTotal() {
        var calculateTotal = subtotal + shippingOptionData?.size!!
        total = calculateTotal

        setTotalPrice(calculateTotal)

        if (setSaldoUsed) {
            // Example: a total of 60000 with saldo 80000 gives value -20000, so 60000 is used and
            // the total becomes 0. With saldo 20000, value is 40000, so 20000 is used and 40000
            // remains.
            val value = calculateTotal - maxSaldoUsed

            // The saldo covers at most the whole total
            if (value < 0) {
                getSaldoUsed = maxSaldoUsed + value
                calculateTotal = 0
            } else {
                getSaldoUsed = calculateTotal - value
                calculateTotal = value
            }

            setTotalPrice(calculateTotal)

            // Unchecking and then rechecking forces the switch through a change, so the saldo line
            // is redrawn with the new saldoUsed. Each change also reaches the listener set in
            // onViewCreated.
            setSaldoEnabled(false)
            setSaldoEnabled(true)
        }

        // Starts again from subtotal. When second is 1, the voucher amount (first) comes off the
        // subtotal. Otherwise it comes off the shipping size, floored at zero: size 10000 with a
        // voucher of 15000 leaves just the subtotal.
        if (isVoucher) {
            if (balanceData?.second == 1) {
                calculateTotal = (subtotal) - balanceData?.first!! + shippingOptionData?.size!!
            } else {
                val value = shippingOptionData?.size!! - balanceData?.first!!
                val savings = if (value < 0) 0 else value
                calculateTotal = subtotal + savings
            }
            total = calculateTotal
            setTotalPrice(calculateTotal)
        }
    }

    /**
     * Vibrates, then shows a long, sliding snackbar tinted with colorToast. The anchor places it
     * above checkoutDetailNav instead of over it. requireView throws if the view is gone.
     */
    fun showSnackbar(message: String) {
        AppUtils.vibrate2(requireContext())
        val snackBar = Snackbar.make(requireView().findViewById<View>(R.id.container), message, Snackbar.LENGTH_LONG)
        AppUtils.applySnackbarFonts(snackBar)
        snackBar.setAnchorView(requireView().findViewById<View>(R.id.checkoutDetailNav))
        snackBar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
        val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorToast))
        snackBar.view.backgroundTintList = colorStateList
        snackBar.show()
    }

    /**
     * Each LiveData is paired with a binder that holds this fragment, and AppUtils.observeLiveData
     * registers the pair with this fragment as owner. The fields above are filled through these
     * observations.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dataTypeGroup   = detailViewModel.selected
        val dataGroup       = detailViewModel.items
        val dataOrder       = checkoutViewModel.orderResult
        val orderDetail     = checkoutViewModel.orderDetail
        val shippingData    = checkoutViewModel.shippingInfo
        val isLoading       = checkoutViewModel.isLoading
        val selectedPayment = checkoutViewModel.selectedPayment
        val noteText        = checkoutViewModel.noteText
        val orderDescription= checkoutViewModel.orderDescription
        val isEnabled       = checkoutViewModel.isEnabled
        val isRefreshing    = checkoutViewModel.isRefreshing
        val dataSelectedAddress = checkoutViewModel.selectedAddress
        val dataPhoneNumber     = checkoutViewModel.phoneNumber
        val dataCouponCode      = checkoutViewModel.couponCode
        val dataCoupon          = checkoutViewModel.isValid
        val dataCouponMinimum   = checkoutViewModel.voucherMinimum
        val dataShippingAgent   = checkoutViewModel.isFreeShipping
        val dataPaymentMethods  = checkoutViewModel.paymentMethods
        val dataShippingOptions = checkoutViewModel.shippingOptions
        val dataCartItems       = checkoutViewModel.cartItems
        val dataCartQuantity    = checkoutViewModel.quantity
        val dataCartProducts    = checkoutViewModel.orderCount
        val dataPoints          = checkoutViewModel.rewardPoints
        val dataIsAgreed        = checkoutViewModel.isAgreed
        val dataPaymentTerms    = checkoutViewModel.checkoutSummary

        AppUtils.observeLiveData(this, dataTypeGroup  , OrderGroupTypeBinder(this))

        AppUtils.observeLiveData(this, dataGroup      , OrderGroupParticipantDisplay(this))

        AppUtils.observeLiveData(this, dataOrder      , OrderGroupDataDisplay(this))

        AppUtils.observeLiveData(this, orderDetail    , GroupRewardBinder(this))

        AppUtils.observeLiveData(this, shippingData   , ShippingDataBinder(this))

        AppUtils.observeLiveData(this, isLoading      , ShippingStatusBinder(this))

        AppUtils.observeLiveData(this, selectedPayment, CourierDataBinder(this))

        AppUtils.observeLiveData(this, noteText       , CourierDateBinder(this))

        AppUtils.observeLiveData(this, orderDescription, CourierShiftBinder(this))

        AppUtils.observeLiveData(this, isEnabled, CourierStatusBinder(this))

        AppUtils.observeLiveData(this, isRefreshing, PaymentStatusBinder(this))

        AppUtils.observeLiveData(this, dataSelectedAddress, PaymentDataDisplay(this))

        AppUtils.observeLiveData(this, dataPhoneNumber, OvoPhoneDisplay(this))

        AppUtils.observeLiveData(this, dataCouponCode, NoteDataDisplay(this))

        AppUtils.observeLiveData(this, dataCoupon, VoucherExpiresDisplay(this))

        AppUtils.observeLiveData(this, dataCouponMinimum, VoucherMinimumDisplay(this))

        AppUtils.observeLiveData(this, dataShippingAgent, VoucherStatusDisplay(this))

        AppUtils.observeLiveData(this, dataPaymentMethods, VoucherDataDisplay(this))

        AppUtils.observeLiveData(this, dataShippingOptions, VoucherPriceDisplay(this))

        AppUtils.observeLiveData(this, dataCartItems, ProductsDisplay(this))

        AppUtils.observeLiveData(this, dataCartQuantity, SubtotalDisplay(this))

        AppUtils.observeLiveData(this, dataCartProducts, SubtotalQtyDisplay(this))

        AppUtils.observeLiveData(this, dataPoints, SaldoDataDisplay(this))

        AppUtils.observeLiveData(this, dataIsAgreed, SaldoStatusBinder(this))

        AppUtils.observeLiveData(this, dataPaymentTerms, PaymentTermsBinder(this))

        // The integer given to CheckoutClickListener selects each button's action. The codes 0
        // through 7 are each used once, and the saldo switch gets its own listener.
        requireView().findViewById<AppCompatButton>(R.id.orderGroupAction).setOnClickListener(CheckoutClickListener(this, 4 ))
        requireView().findViewById<AppCompatButton>(R.id.checkoutShippingAction).setOnClickListener(CheckoutClickListener(this, 3 ))
        requireView().findViewById<AppCompatButton>(R.id.checkoutCourier).setOnClickListener(CheckoutClickListener(this, 2 ))
        requireView().findViewById<AppCompatButton>(R.id.checkoutPayment).setOnClickListener(CheckoutClickListener(this, 5 ))
        requireView().findViewById<AppCompatButton>(R.id.checkoutNoteAction).setOnClickListener(CheckoutClickListener(this, 0 ))
        requireView().findViewById<AppCompatButton>(R.id.checkoutVoucher).setOnClickListener(CheckoutClickListener(this, 1 ))
        requireView().findViewById<SwitchCompat>(R.id.checkoutSaldoSwitch).setOnCheckedChangeListener(SaldoSwitchListener(this))
        requireView().findViewById<AppCompatButton>(R.id.checkoutPaymentTermsMore).setOnClickListener(CheckoutClickListener(this, 7 ))
        requireView().findViewById<AppCompatButton>(R.id.checkoutSubmit).setOnClickListener(CheckoutClickListener(this, 6 ))
    }

    override fun getLayoutId() = R.layout.fragment_checkout

    /**
     * Updates totalPayment and writes the same rupiah-formatted amount to both the detail and
     * submit totals, so the two labels always match.
     */
    fun setTotalPrice(total:Int) {
        totalPayment = total
        requireView().findViewById<TextView>(R.id.checkoutDetailTotal).text = AppUtils.rupiah(total)
        requireView().findViewById<TextView>(R.id.checkoutSubmitTotal).text = AppUtils.rupiah(total)
    }

    @SuppressLint("SetTextI18n")
    fun setSaldoEnabled(status: Boolean) {
        requireView().findViewById<SwitchCompat>(R.id.checkoutSaldoSwitch).isChecked = status
        if (status) {
            requireView().findViewById<TextView>(R.id.txtCheckoutDetailSaldo).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.checkoutDetailSaldo).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.checkoutDetailSaldo).text =  "- " + AppUtils.rupiah(getSaldoUsed)
        } else {
            requireView().findViewById<TextView>(R.id.txtCheckoutDetailSaldo).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.checkoutDetailSaldo).visibility = View.GONE
        }
    }


    /** The Kotlin names of the fields the Java binders share. */
    private val isShipping get() = hasShipping
    private val shippingTypeId get() = orderGroupInviteId
    private var total: Int
        get() = totalPrice
        set(value) { totalPrice = value }
    private var maxSaldoUsed: Int
        get() = saldo
        set(value) { saldo = value }
    private var getSaldoUsed: Int
        get() = saldoUsed
        set(value) { saldoUsed = value }
    private var setSaldoUsed: Boolean
        get() = isSaldoUsed
        set(value) { isSaldoUsed = value }

    /** [setTotalPrice] and [setSaldoEnabled] under the names the saldo switch calls. */
    fun setTotalPayment(total: Int) = setTotalPrice(total)

    fun showSaldoUsage(status: Boolean) = setSaldoEnabled(status)
}
