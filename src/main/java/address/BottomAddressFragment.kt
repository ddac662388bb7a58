/*
 * Shows saved addresses in a bottom sheet and hands the chosen one to the checkout form.
 * onViewCreated observes the view model's list, empty, loading and region values. It then sets up
 * the RecyclerView with a vertical divider and a two-row skeleton, and starts loading. The add
 * button runs a RegionLoader in the view model's scope. Picking a row writes the item to the
 * activity-shared CheckoutDataViewModel and closes the sheet.
 */
package address

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import addressitem.AddressItemViewHolder.OnItemClickListener as AddressItemListener
import app.region.Region
import app.checkout.bind.CheckoutDataViewModel
import skeleton.SkeletonLoader
import app.skeleton.createRecyclerSkeleton
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.util.AppUtils
import app.ui.ListItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import courier.ui.BottomSheetShowListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BottomAddressFragment : BottomSheetDialogFragment(), AddressItemListener {

    val viewModel: AddressViewModel by viewModel()
    /**
     * Koin's sharedViewModel resolves this from the host activity, so the value set on selection
     * outlives this sheet.
     */
    private val formViewModel: CheckoutDataViewModel by sharedViewModel()
    lateinit var skeleton: SkeletonLoader

    @JvmField val addressAdapter = AddressAdapter()

    companion object {
        const val initialStatus = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.observeLiveData(this, viewModel.addresses, AddressListLambda(this))
        AppUtils.observeLiveData(this, viewModel.isEmpty, EmptyViewLambda(this))
        AppUtils.observeLiveData(this, viewModel.isLoading, SkeletonLambda(this))
        AppUtils.observeLiveData(this, viewModel.region, RegionDataLambda(this))

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = addressAdapter
        // The fragment, as AddressItemListener, is handed to the adapter here.
        addressAdapter.addressItemFactory = this
        // The placeholder list is built from two item_address rows on the same RecyclerView.
        skeleton = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
            .createRecyclerSkeleton(R.layout.item_address, 2)

        // The launch is tied to the view model's scope rather than the fragment's, so region
        // collection runs until the view model is cleared.
        requireView().findViewById<AppCompatButton>(R.id.btnAdd).setOnClickListener { viewModel.viewModelScope.launch(block = RegionLoader(viewModel, null)) }

        viewModel.loadAddresses()
    }

    override fun onAddressSelected(item: AddressListItem) {
        // shippingInfo is written before dismiss, so observers of the shared model receive the
        // pick after this sheet is gone.
        formViewModel.shippingInfo.value = item
        formViewModel.isEnabled.value = false
        this.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(this, this@BottomAddressFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.bottom_address, container, false)
    }
}
