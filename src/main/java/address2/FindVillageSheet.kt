/*
 * Lets the user search villages under a parent region and pick one, writing the chosen label back
 * into the enclosing address sheet. VillageViewModel exposes results, loading and paging counters
 * as LiveData, each handled by a helper observer that is given this fragment. The public fields
 * hold the query and paging state those helpers and the search watcher share. The sheet must be a
 * child of AddressInsertSheet and receive an Int "ID" argument.
 */
package address2

import courier.ui.BottomSheetShowListener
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
import app.adapter.MultiItemAdapter
import app.adapter.VillageViewModel
import skeleton.SkeletonLoader
import app.skeleton.createRecyclerSkeleton
import app.support2.BottomScrollListener
import app.util.AppUtils
import app.ui.ListItem
import items.ImageLabelData
import items.ImageLabelViewHolder.OnVillageSelectedListener
import address2.AddressInsertSheet as BottomAddressInsertOrEditFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FindVillageSheet : BottomSheetDialogFragment(), OnVillageSelectedListener {

    /**
     * Resolved through Koin on first access, which happens when onViewCreated starts observing it.
     */
    val viewModel by lazy {
        getViewModel(VillageViewModel::class)
    }

    @JvmField val villageAdapter = MultiItemAdapter(0)
    lateinit var skeleton: SkeletonLoader

    @JvmField var selectedId: Int = 0
    @JvmField var parentId = DEFAULT_PAGE_SIZE
    @JvmField
    var currentPage = 1
    @JvmField var searchQuery: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_find_village, container, false)
    }

    /**
     * The cast to AddressInsertSheet makes this throw when the sheet has any other parent or none;
     * the label goes into that sheet's view model before the dialog closes.
     */
    override fun onVillageSelected(item: ImageLabelData) {

        (parentFragment as BottomAddressInsertOrEditFragment).viewModel.setText(item.label)

        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.observeLiveData(this, viewModel.data, AddressListObserver2(this))
        AppUtils.observeLiveData(this, viewModel.loading, LoadingObserver2(this))
        AppUtils.observeLiveData(this, viewModel.pageCount, SelectedModeSetter(this))
        AppUtils.observeLiveData(this, viewModel.count, SelectedIndexSetter(this))

        requireView().findViewById<RecyclerView>(R.id.recyclerView).let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
            recyclerView.adapter = villageAdapter
            // The adapter keeps this sheet, which is also the village selection listener, as its
            // tag.
            villageAdapter.tag = this@FindVillageSheet

            skeleton = recyclerView.createRecyclerSkeleton(R.layout.item_find_village)
        }

        // This replaces the initial 0 with the region id from the parent; a missing "ID" throws on
        // the cast.
        parentId = (arguments?.get("ID")) as Int

        with(requireView().findViewById<EditText>(R.id.inputSearch)) {
            // The keyboard is forced visible only when the search field actually took focus.
            if (requestFocus())
                dialog?.window?.run {
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                }
        }

        requireView().findViewById<EditText>(R.id.inputSearch).addTextChangedListener(SearchTextWatcher(this))
        // A next page is requested only while selectedId exceeds currentPage. With selectedId 3
        // and currentPage 1, reaching the bottom asks for page 2 using the current parentId and
        // searchQuery. Once currentPage reaches 3, scrolling requests nothing more.
        requireView().findViewById<NestedScrollView>(R.id.scroll).setOnScrollChangeListener(BottomScrollListener { if (selectedId > currentPage) viewModel.findVillage(parentId, searchQuery, currentPage + 1) })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(this, this@FindVillageSheet))
        }
    }

    companion object {

        private const val DEFAULT_PAGE_SIZE = 0
    }
}
