/*
 * Lists the addresses from AddressViewModel in a bottom sheet and hands the chosen one back to the
 * hosting VoucherDetailActivity. On view creation it attaches handlers to three view-model
 * LiveData streams. It then sets up the list with this sheet as the row listener and asks the view
 * model to load. A tap on a row reaches onAddressSelected, which stores the id in the activity's
 * view model and closes the sheet.
 */
package voucher

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import address.AddressAdapter
import address.AddressViewModel
import address.AddressListItem
import addressitem.AddressItemViewHolder as AddressViewHolder
import skeleton.SkeletonLoader
import app.skeleton.createRecyclerSkeleton
import app.util.observeLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import com.quatetra.app.mvvm.voucher.detail.VoucherDetailActivity
import courier.ui.BottomSheetShowListener
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AddressBottomSheet : BottomSheetDialogFragment(), AddressViewHolder.OnItemClickListener {

    private val viewModel by lazy {
        getViewModel<AddressViewModel>()
    }

    @JvmField
    val addressAdapter = AddressAdapter()

    @JvmField
    var itemPaginator: SkeletonLoader? = null

    /**
     * Each access looks the view up again through requireView, so these getters work only while
     * the view exists, from onViewCreated until the view is destroyed.
     */
    private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
    private val btnAdd: Button get() = requireView().findViewById(R.id.btnAdd)

    companion object {
        @JvmField
        val NO_SELECTION = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(viewModel.addresses, VoucherListUpdater(this))
        observeLiveData(viewModel.isEmpty, VoucherEmptyHandler(this))
        observeLiveData(viewModel.isLoading, VoucherLoadingHandler(this))

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        recyclerView.adapter = addressAdapter
        // The sheet implements the view holder's click listener, so row taps arrive in
        // onAddressSelected.
        addressAdapter.addressItemFactory = this

        itemPaginator = recyclerView.createRecyclerSkeleton(R.layout.item_address, 2)
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        btnAdd.visibility = View.INVISIBLE
        viewModel.loadAddresses()
    }

    override fun onAddressSelected(item: AddressListItem) {
        // The cast throws ClassCastException unless the host is VoucherDetailActivity. The launch
        // uses the activity view model's viewModelScope, so setAddressId can finish after dismiss
        // tears this sheet down.
        val parentViewModel = (activity as VoucherDetailActivity).viewModel.value
        parentViewModel.viewModelScope.launch { parentViewModel.setAddressId(item.id) }
        dismiss()
    }
}
