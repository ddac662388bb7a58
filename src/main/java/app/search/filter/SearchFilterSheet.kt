/*
 * Shows a bottom sheet listing the sort labels the filter view model emits. Tapping a label
 * records a name or price order and passes its order type to the view model. Save and clear each
 * send the view model's filter model to the host activity's search request channel and dismiss the
 * sheet. On view creation it preselects orders from the activity's keyword and category, so the
 * host must be a SearchActivity.
 */
package app.search.filter

import courier.ui.BottomSheetShowListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MultiItemAdapter
import app.util.observeLiveData
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.mvvm.search.SearchActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.quatetra.app.R
import sorting.LabelItemDelegate
import label.LabelModel

/** The sheet's rows are its sort labels. */
private var MultiItemAdapter.list: List<LabelModel>
    get() = items.filterIsInstance<LabelModel>()
    set(value) = setItems(value)

class SearchFilterSheet : BottomSheetDialogFragment(), LabelItemDelegate.FilterItemListener {
    private val filterAdapter = MultiItemAdapter(20)
    // Each view getter looks the view up again through requireView, so it throws if used before
    // onCreateView returns a view or after that view is destroyed.
    private val range: CrystalRangeSeekbar get() = requireView().findViewById(R.id.range)
    private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
    private val btnSave: AppCompatButton get() = requireView().findViewById(R.id.btnSave)
    private val btnClear: AppCompatButton get() = requireView().findViewById(R.id.btnClear)
    // Set on save to the comma-joined names of the selected labels; selected labels named A and B
    // give "A,B", and none selected gives an empty string.
    var selectedFilter: String = ""
    private val viewModel: SearchFilterViewModel by lazy {
        getViewModel<SearchFilterViewModel>()
    }

    var priceOrder: String = ""
    var nameOrder: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(viewModel.filterState) {
            when (it) {
                is FilterSideEffect.OnChange -> filterAdapter.list = it.filter
            }
        }

        range.setOnRangeSeekbarFinalValueListener { _, _ ->

        }

        range.setOnRangeSeekbarChangeListener { _, _ ->

        }

        recyclerView.setLayoutManager(
            LinearLayoutManager(context)
        )
        recyclerView.setAdapter(filterAdapter)
        filterAdapter.tag = this

        // The cast throws ClassCastException when the sheet is hosted by any other activity.
        val searchVm = (activity as SearchActivity).viewModel
        btnSave.setOnClickListener {
            selectedFilter = filterAdapter.list.filter { it.selected }.map { it.name }
                .joinToString(",")
            // trySend does not suspend, and its result is not checked.
            searchVm.searchRequestPublishSubject.trySend(viewModel.getFilterModel())
            dismiss()
        }

        btnClear.setOnClickListener {
            viewModel.init()
            searchVm.searchRequestPublishSubject.trySend(viewModel.getFilterModel())
            dismiss()
        }

        // Preselect the sort orders already chosen on the search screen
        val keyword = (activity as SearchActivity).keyword
        // A keyword of "asc" selects order 2, any other non-blank keyword selects 1, and a blank
        // one leaves the order untouched.
        if (!keyword.isBlank()){
            if (keyword == "asc"){
                viewModel.setSortOrder(2)
            } else {
                viewModel.setSortOrder(1)
            }
        }

        // Applied after the keyword, so when both are non-blank the category's order is set last;
        // "desc" maps to 3 and any other value to 4.
        val category = (activity as SearchActivity).category
        if (!category.isBlank()){
            if (category == "desc"){
                viewModel.setSortOrder(3)
            } else {
                viewModel.setSortOrder(4)
            }
        }
    }

    override fun onItemClick(position: Int, item: LabelModel) {
        // Types 1 and 2 set the name order and 3 and 4 the price order; any other type changes
        // neither but still reaches the view model.
        when (item.orderType) {
            1 -> nameOrder = "desc"
            2 -> nameOrder = "asc"
            3 -> priceOrder = "desc"
            4 -> priceOrder = "asc"
        }
        viewModel.setSortOrder(item.orderType)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener(
            BottomSheetShowListener(dialog, this)
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.quatetra.app.R.layout.bottom_search_filter, container, false)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
