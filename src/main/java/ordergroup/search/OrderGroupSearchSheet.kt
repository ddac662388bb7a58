/*
 * Shows a bottom sheet where the user searches for participants and invites them into an order
 * group. Its own view model supplies loading state and results. An ItemListViewModel scoped to the
 * host activity holds the invited list, so it outlives the sheet. onViewCreated registers the
 * observers, builds the list with a skeleton placeholder and attaches the text watcher, the editor
 * action handler and the cancel button. The invite and remove callbacks from the rows update that
 * shared list and refresh only the row they came from. The keyboard is forced visible on open and
 * hidden again by EditorActionHandler on Done.
 */
package ordergroup.search

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import courier.ui.BottomSheetShowListener
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiItemAdapter
import app.selection.ItemListViewModel
import app.util.AppUtils
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.quatetra.app.R
import ordergroup.participant.OrderGroupParticipant
import ordergroup.participant.OrderGroupParticipantAdapter
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OrderGroupSearchSheet : BottomSheetDialogFragment(), OrderGroupParticipantAdapter.ParticipantActionListener {
    /**
     * Koin resolves this lazily on first access, scoped to this fragment.
     */
    val viewModel: OrderGroupSearchViewModel by lazy {
        getViewModel(OrderGroupSearchViewModel::class, null, null)
    }

    /**
     * Stays null until onViewCreated wraps the list in a skeleton showing three placeholder rows.
     */
    var pagingHelper: Skeleton? = null

    @JvmField
    var groups: List<OrderGroupParticipant>? = null

    /**
     * The owner lambda returns the host activity, so every screen scoped to that activity gets the
     * same instance. The first access needs the sheet to be attached.
     */
    private val groupViewModel: ItemListViewModel by lazy {
        getSharedViewModel(ItemListViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_order_group_search, container, false)
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))
        return dialog
    }

    @JvmField val adapter = MultiItemAdapter(1)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.observeLiveData(this, viewModel.loading, SearchProgressFunction(this))
        AppUtils.observeLiveData(this, viewModel.results, SearchResultsFunction(this))
        AppUtils.observeLiveData(this, getGroupViewModel().items, ParticipantsFunction(this))

        // Opens with the keyboard showing so the user can type at once.
        setKeyboardMode(true)

        // Setup RecyclerView
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL))
        recyclerView.adapter = adapter

        // Setup Skeleton Loading
        pagingHelper = recyclerView.applySkeleton(R.layout.item_order_group_search, 3)
        // The extension at the end of this file stores the listener in the adapter's tag, which is
        // how row invite and remove actions reach this sheet.
        adapter.listener = this

        // Setup TextWatcher
        val searchInput = requireView().findViewById<TextInputEditText>(R.id.inputSearch)
        searchInput.addTextChangedListener(SearchTextWatcher(this))
        // This constructor gives type 0, which clears focus and hides the keyboard only on
        // IME_ACTION_DONE.
        searchInput.setOnEditorActionListener(EditorActionHandler(this))

        val btnCancel = requireView().findViewById<AppCompatButton>(R.id.btnCancel)
        btnCancel.setOnClickListener(ClickHandler(this))
    }

    override fun onInviteClick(data: OrderGroupParticipant, position: Int) {
        // The payload lets RecyclerView rebind just the changed part of that row instead of the
        // whole item.
        adapter.notifyItemChanged(position, "invited")

        val groupVm = getGroupViewModel()

        // A new object marked invited is built, so the row's own data item is left as it was.
        val invitedParticipant = OrderGroupParticipant(
            id = data.id,
            name = data.name,
            imageUrl = data.imageUrl,
            isInvited = true,
        )

        // A fresh list is assigned instead of changing the current one, so observers get a new
        // value. For example, with [A, B] present, inviting C sets [A, B, C]; with no value yet,
        // it sets [C].
        val currentList = groupVm.items.value ?: emptyList()
        val participants = ArrayList<OrderGroupParticipant>()

        if (currentList.isNotEmpty()) {
            currentList.map { participants.add(it) }
        }
        participants.add(invitedParticipant)
        groupVm.mutableItems.value = participants
    }

    override fun onRemoveInvite(data: OrderGroupParticipant, position: Int) {
        adapter.notifyItemChanged(position, "removeInvite")

        val groupVm = getGroupViewModel()
        // How a matching entry is found is left to removeItem.
        groupVm.removeItem(data)
    }

    fun setKeyboardMode(visible: Boolean) {
        // The safe calls make this a no-op while the dialog or its window is null.
        dialog?.window?.setSoftInputMode(
            if (visible) WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            else WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    companion object {
        const val instanceId = 0
    }

    @JvmName("groupItemsViewModel")
    fun getGroupViewModel(): ItemListViewModel = groupViewModel

    /** Cancel closes the sheet (this sheet's case of app.ui.ClickHandler). */
    class ClickHandler(private val sheet: OrderGroupSearchSheet) : View.OnClickListener {
        override fun onClick(v: View?) = sheet.dismiss()
    }
}

/** The adapter hands row actions to its tag. */
private var MultiItemAdapter.listener: Any?
    get() = tag
    set(value) { tag = value }
