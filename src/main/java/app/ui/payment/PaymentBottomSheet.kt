/*
 * Shows the available payment methods in a bottom sheet and records the chosen one in the checkout
 * view model shared with the host activity. On view creation it connects the payment view model's
 * observers to small handler classes and sets up the list with a three-row skeleton placeholder.
 * It then launches a coroutine that fetches payment groups on the IO dispatcher and turns each
 * group into a section row. Clicking an enabled instant item either keeps it and asks the user to
 * confirm a phone number in a dialog, or writes it to the checkout view model and closes the
 * sheet.
 */
package app.ui.payment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import courier.ui.BottomSheetShowListener
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.bind.CheckoutDataViewModel
import app.util.observeLiveData
import payment.PaymentItem
import app.section.SectionViewHolder
import app.section.SectionViewModel
import app.ui.ListItem
import app.model.UserProfile
import com.afollestad.materialdialogs.MaterialDialog
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentBottomSheet : BottomSheetDialogFragment(), SectionViewHolder.SectionClickListener {

    /**
     * Scoped to this fragment, while mainViewModel below comes from the host activity and outlives
     * the sheet.
     */
    private val paymentViewModel: PaymentViewModel by viewModel()

    val mainViewModel: CheckoutDataViewModel by sharedViewModel()

    @JvmField val adapter = PaymentMethodAdapter()
    var skeletonLoader: Skeleton? = null
    /**
     * Shown in the confirmation dialog title after a literal "0"; this class never assigns it.
     */
    var phone: String? = null
    /**
     * Set just before the confirmation dialog opens, so the chosen item stays available while the
     * user answers it.
     */
    @JvmField
    var pendingPayment: PaymentItem? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside apply, unqualified names such as mutableLoading, paymentUseCase and
        // viewModelScope resolve against the payment view model, so the fetch coroutine is tied to
        // that view model's lifetime, not the fragment's.
        paymentViewModel.apply {

            // Each observer hands updates to a separate handler object that holds a reference back
            // to this sheet.
            observeLiveData(paymentMethods, PaymentListUpdater(this@PaymentBottomSheet))
            observeLiveData(loading, SkeletonLoadingHandler(this@PaymentBottomSheet))
            observeLiveData(userData, UserDataHandler(this@PaymentBottomSheet))

            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

            // Initialize the skeleton loader
            skeletonLoader = requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .applySkeleton(R.layout.item_payment, 3)

            // Row clicks from the adapter arrive in onItemClick below.
            adapter.listener = this@PaymentBottomSheet
            viewModelScope.launch {
                // The flag is set before the IO call, so the loading observer registered above
                // sees the fetch start.
                mutableLoading.value = true
                withContext(Dispatchers.IO) {
                    paymentUseCase.execute()
                }.also { mutableLoading.value = false }.handle(paymentViewModel::handleFailure) {
                    mutableLoading.value = false
                    // If success is false or items is empty, the method list is not updated and
                    // keeps whatever it held before.
                    if (it.success && it.data.items.isNotEmpty()) {
                        val paymentMethodItem = ArrayList<ListItem>()
                        // Each payment group becomes one section row with its id, title and child
                        // items, so three groups give three ListItem entries in the same order.
                        it.data.items.map { paymentGroup ->
                            paymentMethodItem.add(
                                SectionViewModel(
                                    paymentGroup.id,
                                    paymentGroup.title,
                                    paymentGroup.children
                                )
                            )
                        }

                        // Assigned on the main thread, because this part of the coroutine runs
                        // after withContext has left the IO dispatcher.
                        mutablePaymentMethods.value = paymentMethodItem
                    }
                }
            }
        }
    }

    override fun onItemClick(item: PaymentItem) {
        // Items that are not both instant and enabled are ignored: no dialog opens and the sheet
        // stays open.
        if (item.isInstant && item.isEnabled) {
            // Only the ID_OVO code goes through phone confirmation; any other instant code is
            // applied immediately.
            if (item.code == "ID_OVO") {
                pendingPayment = item
                MaterialDialog(requireContext()).apply {
                    // The title is the stored phone with a literal 0 in front, so a phone of 8123
                    // reads 08123.
                    title(null, "0$phone")
                    message(R.string.payment_instant_ovo_phone_verification_message)
                    // Each button gets a separate action object built from this sheet, cast to the
                    // click-callback type the dialog expects.
                    positiveButton(
                        R.string.payment_instant_ovo_phone_verification_yes,
                        click = SelectPaymentAction(this@PaymentBottomSheet) as (MaterialDialog) -> Unit
                    )
                    negativeButton(
                        R.string.payment_instant_ovo_phone_verification_no,
                        click = ShowVerificationDialogAction(this@PaymentBottomSheet) as (MaterialDialog) -> Unit
                    )
                    show()
                }
            } else {
                // For instant methods other than ID_OVO, the phone number in the shared checkout
                // state is reset to an empty string.
                mainViewModel.apply {
                    setSelectedAddress(item)
                    setPhoneNumber("")
                }
                // The sheet is dismissed only on this path; on the ID_OVO path it stays open
                // behind the dialog.
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.bottom_payment, container, false)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
