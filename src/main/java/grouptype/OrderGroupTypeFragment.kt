/*
 * Shows group types in a bottom sheet and reports the one the user picks. The fragment owns its
 * OrderGroupTypeViewModel, whose loading and groupTypes LiveData feed observers that drive the
 * list, while ItemListViewModel is shared with the host so the selection outlives the sheet. A tap
 * writes the chosen RecipeItem into that shared model and then closes the dialog.
 */
package grouptype

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import courier.ui.BottomSheetShowListener
import app.adapter.MultiItemAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import recipe.item2.RecipeItem
import recipe.item2.RecipeViewHolder.RecipeClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.selection.ItemListViewModel
import skeleton.SkeletonLoader
import app.skeleton.createRecyclerSkeleton
import app.util.observeLiveData

class OrderGroupTypeFragment : BottomSheetDialogFragment(), RecipeClickListener {
    /**
     * Stays null until onViewCreated builds the skeleton around the recycler view.
     */
    var groupTypeBinding: SkeletonLoader? = null
    val adapter: MultiItemAdapter = MultiItemAdapter(2)
    private val groupTypeViewModel: OrderGroupTypeViewModel by viewModel()
    /**
     * Obtained from the host through sharedViewModel, so whoever opened the sheet can read
     * selectedItem.
     */
    private val cartViewModel: ItemListViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_order_group_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        groupTypeViewModel.apply {
            // Each observer is handed the fragment itself, so it can reach the adapter and
            // groupTypeBinding.
            observeLiveData(loading, LoadingObserver(this@OrderGroupTypeFragment))
            observeLiveData(groupTypes, GroupTypesObserver(this@OrderGroupTypeFragment))
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        recyclerView.adapter = adapter
        // Builds a three-row placeholder from the item layout.
        groupTypeBinding = recyclerView.createRecyclerSkeleton(R.layout.item_order_group_type, 3)
        // The adapter carries the fragment, which implements RecipeClickListener, as its tag.
        adapter.tag = this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(
            BottomSheetShowListener(dialog,
                this,)
        )
        return dialog
    }

    override fun onRecipeClick(index: RecipeItem) {
        // The selection is written before dismiss, so it reaches the shared model even as the
        // sheet closes.
        cartViewModel.selectedItem.value = index
        dismiss()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
