/*
 * Shows one voucher history entry in a bottom sheet. Once the view exists, the sheet observes the
 * view model's detail LiveData through HistoryDetailObserver and reads the entry id from the
 * "DATA" argument. It then fetches the entry on the IO dispatcher and either publishes an
 * OrderStatusItem built from it or passes the failure to handleFailure. The dialog gets a
 * BottomSheetShowListener for its show event. Private extension properties at the end rename the
 * address fields that build the address line.
 */
package app.voucher.history

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.usecase.ArchiveById
import app.util.observeLiveData
import app.voucher.item.OrderStatusItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.AskItemBaseBinding as BottomVoucherHistoryDetailBinding
import courier.ui.BottomSheetShowListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Bottom sheet showing the detail of a voucher history entry
 */
class VoucherHistoryDetailSheet : BottomSheetDialogFragment() {
    /**
     * Koin resolves the view model on first access, which happens in onViewCreated.
     */
    private val viewModel by lazy {
        getViewModel(VoucherHistoryDetailViewModel::class)
    }

    private lateinit var binding: BottomVoucherHistoryDetailBinding
    /**
     * Backed by a lateinit field, so reading it before onCreateView has inflated the layout
     * throws.
     */
    val detailBinding get() = binding

    fun dismissSheet() = dismiss()
    private var voucherId = DEFAULT_INDEX

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomVoucherHistoryDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLiveData(viewModel.detail, HistoryDetailObserver(this))
        // The sheet must be created with an Int stored under "DATA"; if the arguments or that key
        // are missing, the cast fails.
        voucherId = arguments?.get("DATA") as Int

        // load the voucher history detail
        viewModel.viewModelScope.launch {
            val historyDetail = withContext(Dispatchers.IO) {
                // This runs in the view model's scope rather than the fragment's, so it is
                // cancelled only when the view model is cleared.
                viewModel.archiveById(ArchiveById.Params(voucherId))
            }

            // decide to show failure or success
            historyDetail.handle(viewModel::handleFailure) { data ->
                viewModel.mutableDetail.value = OrderStatusItem(
                    data.data.id,
                    data.data.status,
                    data.data.created,
                    data.data.author.name,
                    data.data.address.city + " (" + data.data.address.note + ") \n "
                            + data.data.address.area + " - " + data.data.address.street
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener(BottomSheetShowListener(dialog, 8))

        return dialog
    }

    companion object {
        /**
         * This is the id held until onViewCreated replaces it with the argument value.
         */
        const val DEFAULT_INDEX = 0
    }
}

// The delivery address as the sheet shows it: "recipient (phone) \n address - long address".
private val app.domain.result.OrderResponse.OrderData.Address.city get() = pickName
private val app.domain.result.OrderResponse.OrderData.Address.note get() = pickPhone
private val app.domain.result.OrderResponse.OrderData.Address.area get() = address
private val app.domain.result.OrderResponse.OrderData.Address.street get() = longAddress
