/*
 * Bottom sheet that lists the user's vouchers page by page and applies a chosen one to the
 * checkout view model shared with the host. onViewCreated registers the live-data observers,
 * attaches the adapter and skeleton and installs the scroll listener, then requests page 1.
 * Reaching the end of the scroll requests the next page while lastPosition is ahead of pageIndex.
 * Tapping a voucher runs onAction, which raises an expired or below-minimum flag or computes the
 * discount and publishes it with the voucher, then closes the sheet.
 */
package app.voucher

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import courier.ui.BottomSheetShowListener
import app.checkout.bind.CheckoutDataViewModel
import skeleton.SkeletonLoader
import app.skeleton.createSkeleton
import app.support2.BottomScrollListener
import androidx.lifecycle.MutableLiveData
import app.util.isExpired
import app.util.observeLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.item.CardItem
import ui.item.IntPair
import ui.item.ItemViewHolder

class VoucherSheet : BottomSheetDialogFragment(), ItemViewHolder.ItemListener {

    private val viewModel: VoucherViewModel by lazy { getViewModel() }
    private val sharedViewModel: CheckoutDataViewModel by sharedViewModel()

    lateinit var skeleton: SkeletonLoader
    @JvmField
    val voucherAdapter = VoucherAdapter()

    /**
     * With pageIndex 1 and lastPosition 0, no further page is requested until lastPosition rises
     * above pageIndex.
     */
    @JvmField
    var pageIndex = 1
    @JvmField
    var lastPosition = DEFAULT_STATE

    /**
     * An alias for skeleton, so it must be assigned in onViewCreated before any read, or the
     * lateinit access throws.
     */
    private var binding: SkeletonLoader
        get() = skeleton
        set(value) { skeleton = value }

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onAction(item: CardItem) {
        with(sharedViewModel) {
            when {
                isExpired(item.expiresAt) -> {
                    voucherExpiredMutable.value = true
                }
                // quantity must already hold a value, or the !! throws. A voucher whose minimum
                // exceeds it only raises isProcessingMutable.
                quantity.value!! < item.minPurchase -> {
                    isProcessingMutable.value = true
                }
                else -> {
                    // Category 1 scales by the order quantity, and other categories scale by the
                    // selected payment's size. applyTo 1 uses discountValue as a flat amount. For
                    // example, quantity 5000, discountValue 10 and applyTo 2 give (5000 / 100) *
                    // 10 = 500.
                    val discountAmount = if (item.category == 1) {
                        when (item.applyTo) {
                            1 -> item.discountValue
                            else -> (quantity.value!! / 100) * item.discountValue
                        }
                    } else {
                        when (item.applyTo) {
                            1 -> item.discountValue
                            else -> (selectedPayment.value?.size!! / 100) * item.discountValue
                        }
                    }
                    shippingOptionsMutable.value = IntPair(discountAmount, item.category)
                    paymentMethodsMutable.value = item
                    setFreeShipping(true)
                }
            }
        }
        // Runs after every branch, so the sheet also closes when the voucher is rejected.
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_voucher, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(
            viewModel.vouchers, VoucherListObserver(this)
        )
        observeLiveData(
            viewModel.showDialog, EmptyStateCallback(this)
        )
        observeLiveData(
            viewModel.isLoading, SkeletonLoadingCallback(this)
        )
        observeLiveData(
            viewModel.currentPage, ItemCountObserver(this)
        )
        observeLiveData(
            viewModel.totalPages, ItemTotalObserver(this)
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@VoucherSheet.context)
            adapter = voucherAdapter
        }
        binding = createSkeleton(requireView().findViewById(R.id.recyclerView), R.layout.item_voucher)
        voucherAdapter.itemListener = this
        requireView().findViewById<NestedScrollView>(R.id.scroll).setOnScrollChangeListener(
            MultiListener(this))
        // The observers are registered first, so the page 1 results reach the list.
        viewModel.loadMyVouchers(pageIndex)
    }

    /** Loads the next page when the sheet's list is scrolled to its end (the voucher case of app.support2.MultiListener). */
    class MultiListener(private val sheet: VoucherSheet) : NestedScrollView.OnScrollChangeListener by BottomScrollListener({
        /**
         * For example, with pageIndex 1 and lastPosition 3, reaching the bottom requests page 2.
         */
        if (sheet.lastPosition > sheet.pageIndex) sheet.viewModel.loadMyVouchers(sheet.pageIndex + 1)
    })
}

/** The checkout model's applied-voucher values, which this sheet sets. */
private val CheckoutDataViewModel.shippingOptionsMutable get() = shippingOptions as MutableLiveData<IntPair>
/**
 * Both casts require the checkout model to back these values with MutableLiveData, or the first
 * use throws ClassCastException.
 */
private val CheckoutDataViewModel.paymentMethodsMutable get() = paymentMethods as MutableLiveData<CardItem>
