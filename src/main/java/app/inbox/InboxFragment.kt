/*
 * Shows an inbox conversation as a paged chat list with a text input and clear, send and back
 * buttons. loadMessages fetches a page on the IO dispatcher and writes the results into the view
 * model's mutable LiveData. The observers registered in onViewCreated then turn those values into
 * list, page, position and empty-view updates. The buttons share one listener class, which reaches
 * back into this fragment's viewModel and inputMessage.
 */
package app.inbox

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import leftmessage.LeftMessageViewModel
import app.message.TextMessageViewModel
import address.AddressEmptyState.setEmptyState as updateEmptyState
import app.ui.BaseFragment
import app.ui.ListItem
import app.usecase.HideById
import app.util.AppUtils
import com.quatetra.app.R
import com.quatetra.app.mvvm.inbox.InboxActivity
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class InboxFragment : BaseFragment() {

    // >> INSTANCES:
    private companion object { const val DEFAULT_FLAG = 0 }

    // >> VARIABLES:

    val viewModel: InboxViewModel by viewModel()

    @JvmField
    val adapter = InboxAdapter()

    @JvmField
    var page = 1

    @JvmField
    var position = 0

    @JvmField
    var isLoading = false

    var pendingMessage = String()

    /**
     * Each view getter looks the view up again through requireView, so it throws if used before
     * onViewCreated or after the view is destroyed.
     */
    val inputMessage: EditText get() = requireView().findViewById(R.id.inputMessage)
    private val viewEmpty: View get() = requireView().findViewById(R.id.viewEmpty)
    private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
    private val btnClear: AppCompatButton get() = requireView().findViewById(R.id.btnClear)
    private val btnSend: AppCompatButton get() = requireView().findViewById(R.id.btnSend)
    private val btnBack: ImageButton get() = requireView().findViewById(R.id.btnBack)

    // >> METHODS:

    fun loadMessages(page: Int) {
        viewEmpty.visibility = View.GONE

        val p = viewModel

        // isLoading is cleared in also, before fold looks at the result, so it resets on failure
        // as well as on success.
        isLoading = true
        p.viewModelScope.launch {
            withContext(Dispatchers.IO) { p.inboxUseCase.load(HideById.Params(page)) }.also { isLoading = false }.fold(p::handleFailure) {
                // This runs before it.success is checked, so an unsuccessful response's comments
                // still decide the empty state.
                updateEmptyState(it.data.comments, p.mutableEmpty)

                if (it.success) {
                    // page follows data.page through the total observer, and position follows
                    // data.lastPage through the position observer.
                    p.mutableTotal.value = it.data.page
                    p.mutablePosition.value = it.data.lastPage

                    if (it.data.comments.isNotEmpty()) {
                        val list = mutableListOf<ListItem>()

                        // Comments with likes equal to 1 become TextMessageViewModel items, and
                        // every other value becomes LeftMessageViewModel; for example, likes 0 or
                        // 2 gives a left item.
                        it.data.comments.map { chat ->
                            when (chat.likes) {
                                1 -> list.add(TextMessageViewModel(chat.comment_key, chat.text, chat.user_key, chat.likes == 1, chat.replies == 1, chat.is_me == 1, chat.created_at))

                                else -> list.add(LeftMessageViewModel(chat.comment_key, chat.text, chat.user_key, chat.likes == 1, chat.replies == 1, chat.is_me == 1, chat.created_at))
                            }
                        }

                        // The LiveData value is replaced with this page's items rather than added
                        // to.
                        p.mutableInbox.value = list

                        // Marking the inbox as read happens only after a successful load that
                        // returned comments; its failures go to handleFailure.
                        p.viewModelScope.launch { InboxReadCoroutine(p) }
                    }
                }
            }
        }
    }

    // >> OVERRIDE:

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val p = viewModel

        AppUtils.observeLiveData(this, p.inbox, InboxListLambda(this)::invoke)
        AppUtils.observeLiveData(this, p.total, InboxPageLambda(this)::invoke)
        AppUtils.observeLiveData(this, p.position, InboxCountLambda(this)::invoke)
        AppUtils.observeLiveData(this, p.empty, InboxEmptyLambda(this)::invoke)
        // Loading set to true, as a successful send or clear does, empties the list and reloads page 1.
        AppUtils.observeLiveData(this, p.loading, InboxDoneLambda(this)::invoke)

        // The cast throws unless the host is InboxActivity; a non-blank message carried by the
        // activity prefills the input.
        pendingMessage = (activity as InboxActivity).message

        // >> STATES:
        if (pendingMessage.isNotBlank()) {
            inputMessage.setText(pendingMessage)
        }

        // >> ADAPTER:
        val layoutManager = LinearLayoutManager(context).apply {
            reverseLayout = false
            // stackFromEnd anchors the items to the bottom, so a short conversation sits just
            // above the input, as in a chat.
            stackFromEnd = true
        }

        recyclerView.run {
            this.layoutManager = layoutManager
            adapter = this@InboxFragment.adapter
        }

        // >> BUTTONS:
        btnClear.setOnClickListener(InboxClickListener(this@InboxFragment, DEFAULT_FLAG))
        // In InboxClickListener, 1 selects send and 2 selects back; DEFAULT_FLAG above is 0, which
        // selects clear.
        btnSend.setOnClickListener(InboxClickListener(this@InboxFragment, 1))
        btnBack.setOnClickListener(InboxClickListener(this@InboxFragment, 2))

        // >> LISTENER:
        recyclerView.addOnScrollListener(InboxScrollListener(layoutManager, this@InboxFragment))

        // >> LAYOUT CONTENT:
        loadMessages(page)
    }

    override fun getLayoutId(): Int = R.layout.fragment_inbox
}
