/*
 * Shows a bottom sheet where the user searches villages and picks one for an address form.
 * onViewCreated wires four view model LiveData streams to observer objects that each receive this
 * fragment. It also sets up the list and its skeleton loader, and feeds typed text to
 * VillageSearchWatcher. searchQuery, currentPage and startPage are the state those helpers and the
 * scroll listener share. A tapped row reaches onVillageSelected, which writes its label into the
 * parent sheet's view model and closes this sheet.
 */
package app.adapter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import items.ImageLabelData
import items.ImageLabelViewHolder.OnVillageSelectedListener
import address.BottomInsertAddressFragment
import courier.ui.BottomSheetShowListener
import app.skeleton.createRecyclerSkeleton
import app.support2.BottomScrollListener
import app.util.AppUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel
import skeleton.SkeletonLoader

class VillageFragment : BottomSheetDialogFragment(), OnVillageSelectedListener {
    
    companion object {
        private const val NO_VALUE = 0
    }
    
    val viewModel by lazy { getViewModel<VillageViewModel>() }
    
    @JvmField val listAdapter = MultiItemAdapter(0)
    
    lateinit var pagingAdapter: SkeletonLoader
    
    @JvmField var startPage = 1
    
    /**
     * Nothing in this class changes currentPage, so while it stays at or below startPage (0
     * against 1 at start), reaching the bottom of the list loads nothing.
     */
    @JvmField var currentPage = 0
    
    @JvmField var searchQuery = ""
    
    @JvmField var addressId = NO_VALUE
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        AppUtils.observe(this, viewModel.villages, VillagesObserver(this))
        AppUtils.observe(this, viewModel.loading, LoadingObserver(this))
        AppUtils.observe(this, viewModel.pageCount, PageCountObserver(this))
        AppUtils.observe(this, viewModel.totalItems, TotalItemsObserver(this))
        
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = listAdapter
        // The adapter receives this fragment, which is the OnVillageSelectedListener for row taps.
        listAdapter.tag = this
    
        pagingAdapter = recyclerView.createRecyclerSkeleton(
            R.layout.item_find_village, 3
        )
        
        // The sheet must be opened with an Int under "ID"; missing arguments or a missing key make
        // this cast throw.
        addressId = arguments?.get("ID") as Int
        
        // The keyboard is forced open only when the search field actually took focus.
        if (requireView().findViewById<EditText>(R.id.inputSearch).requestFocus()) {
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
        
        requireView().findViewById<EditText>(R.id.inputSearch).addTextChangedListener(
            VillageSearchWatcher(this)
        )
    
        // With startPage at 1, this call passes addressId, the current query and 2 as its third
        // argument. VillageViewModel drops such a call while an earlier request is still loading.
        requireView().findViewById<NestedScrollView>(R.id.scroll).setOnScrollChangeListener(
            BottomScrollListener { if (currentPage > startPage) viewModel.findVillage(addressId, searchQuery, startPage + 1) }
        )
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))
        return dialog
    }
  
    override fun onVillageSelected(address: ImageLabelData) {
        // The cast throws unless this sheet was shown as a child of BottomInsertAddressFragment.
        val parent = parentFragment as BottomInsertAddressFragment
        parent.viewModel.setText(address.label)
        dismiss()
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.bottom_find_village, container, false)
    
}
