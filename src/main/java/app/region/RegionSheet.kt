/*
 * Shows a bottom sheet that lists regions for a parent RegionFragment and hands the tapped region
 * back to it. onViewCreated registers observers, sets up the list with skeleton placeholder rows,
 * then starts regionCoroutine, whose items and empty values drive the list and the loading state.
 * Tapping a row stores the item as the parent's presenter, copies its title onto the parent's
 * inputRegion button and dismisses the sheet. The dialog opens fully expanded through its show
 * listener.
 */
package app.region

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiItemAdapter
import skeleton.SkeletonLoader
import notificationitem.NotificationItem
import notificationitem.NotificationViewHolder
import app.skeleton.createRecyclerSkeleton
import app.util.observeResource
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import kotlinx.coroutines.launch

class RegionSheet : BottomSheetDialogFragment(),
    NotificationViewHolder.NotificationClickListener {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Resolved through Koin on first use, so the view model is created when onViewCreated first
     * reads it.
     */
    private val viewModel by lazy { getViewModel(ListViewModel::class) }
    @JvmField
    val listAdapter = MultiItemAdapter(18)
    @JvmField
    var adapter: SkeletonLoader? = null

    override fun onNotificationClick(item: NotificationItem) {
        // The sheet must be shown as a child of a RegionFragment; any other parent makes this cast
        // throw.
        val parent = parentFragment as RegionFragment
        // RegionClickListener reads this presenter when the user saves, so a tap here is what
        // makes saving possible.
        parent.presenter = item
        val region =
            parent.view!!.findViewById<AppCompatButton>(R.id.inputRegion)
        region.text = item.title
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            this@RegionSheet.observeResource(items, ListUpdateHandler(this@RegionSheet))
            // empty is true while regionCoroutine is fetching, so it serves as the loading signal.
            this@RegionSheet.observeResource(empty, LoadingObserver(this@RegionSheet) as (Boolean) -> Unit)
        }

        this.view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        this.view!!.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        this.view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter
        // Placeholder rows shown while the regions are loading
        adapter = this.view!!.findViewById<RecyclerView>(R.id.recyclerView).createRecyclerSkeleton(R.layout.item_region, 2)

        // Set before the load starts, so rows are clickable as soon as they arrive.
        listAdapter.listener = this
        viewModel.viewModelScope.launch { viewModel.regionCoroutine() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_region, container, false)
    }
}

/** Opens the region sheet expanded on a transparent background, as address.BottomSheetShowListener does for the other sheets. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
private fun BottomSheetShowListener(dialog: Dialog, sheet: RegionSheet) = DialogInterface.OnShowListener {
    val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
    bottomSheet.setBackgroundResource(android.R.color.transparent)
    // Expanded at once so the whole list is visible without dragging the sheet up.
    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
}
