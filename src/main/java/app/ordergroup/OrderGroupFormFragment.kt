/*
 * Bottom-sheet form that shares an ItemListViewModel with its host activity, so the form and other
 * screens of that activity work on the same selection and item list. It observes the selected
 * value and the items through separate handlers and lists members in a recycler that does not
 * nested-scroll. Clicking a member row removes that member from the shared list. FormClickListener
 * serves four views, which it tells apart by codes 0 to 3, with DEFAULT_FLAGS standing for 0.
 */
package app.ordergroup

import courier.ui.BottomSheetShowListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiItemAdapter
import app.selection.ItemListViewModel
import app.util.observeOn
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import ordergroup.participant.OrderGroupParticipant
import participant.OrderGroupParticipantViewHolder
import recipe.item2.RecipeItem

class OrderGroupFormFragment : BottomSheetDialogFragment(), OrderGroupParticipantViewHolder.Listener {

    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance. The cast
     * fails if this is first read while the fragment is detached.
     */
    val viewModel: ItemListViewModel by lazy {
        getSharedViewModel(ItemListViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * Member rows reach this fragment through the adapter's tag, which is set in onViewCreated.
     */
    @JvmField
    val memberAdapter = MultiItemAdapter(1)
    @JvmField
    var groups: List<OrderGroupParticipant>? = null
    @JvmField
    var groupAdapter: RecipeItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_order_group_form, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = this.viewModel
        observeOn(viewModel.selected, TypeSelectedHandler(this))
        observeOn(viewModel.items, ParticipantsBinder(this))
        view.findViewById<View>(R.id.inputBenefit).setOnClickListener(FormClickListener(this, DEFAULT_FLAGS))
        view.findViewById<View>(R.id.inputInvite).setOnClickListener(FormClickListener(this, 1))
        view.findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(LinearLayoutManager(getContext()))
        // Orientation 1 is vertical, which puts a divider between stacked rows.
        view.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(DividerItemDecoration(getContext(), 1))
        // The list does not take part in nested scrolling with the bottom sheet.
        view.findViewById<RecyclerView>(R.id.recyclerView).setNestedScrollingEnabled(false)
        view.findViewById<RecyclerView>(R.id.recyclerView).setAdapter(memberAdapter)
        memberAdapter.listener = this
        view.findViewById<View>(R.id.btnSave).setOnClickListener(FormClickListener(this, 2))
        view.findViewById<View>(R.id.btnDiscard).setOnClickListener(FormClickListener(this, 3))
    }

    /**
     * The show listener gets both the dialog and this fragment once the sheet is displayed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))
        return dialog
    }

    /**
     * Selecting a group changes nothing here.
     */
    override fun onGroupSelected(
        groupModel: OrderGroupParticipant,
        flgEdit: Int
    ) = Unit

    /**
     * Removes the clicked member from the shared view model, so the change reaches every screen
     * that uses the same instance.
     */
    override fun onGroupClick(
        groupModel: OrderGroupParticipant,
        selected: Int
    ) = viewModel.removeItem(groupModel)

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /** The form's sheet closes; the group view model under the name the discard action reads. */
    fun close() = dismiss()

    /**
     * Returns the same lazily resolved instance; the first call performs the lookup.
     */
    fun getItemListViewModel(): ItemListViewModel = viewModel
}

/** The member rows hand their actions to the adapter's tag. */
private var app.adapter.MultiItemAdapter.listener: Any?
    get() = tag
    set(value) { tag = value }
