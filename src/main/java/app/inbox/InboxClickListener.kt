/*
 * Handles the inbox screen's buttons, choosing behaviour by the mode given at construction: 0 asks
 * for confirmation before clearing, 1 sends the typed text, and any other value goes back through
 * the host activity.
 */
package app.inbox

import android.view.View
import androidx.lifecycle.viewModelScope
import app.util.AppUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.quatetra.app.R
import com.quatetra.app.mvvm.inbox.InboxActivity
import kotlinx.coroutines.launch

class InboxClickListener(private val fragment: InboxFragment, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                MaterialDialog(fragment.requireContext()).apply {
                    title(R.string.inbox_clear_title)
                    message(R.string.inbox_clear_message)
                    cornerRadius(4f)
                    positiveButton(R.string.inbox_clear_accept) {
                        // Launched in viewModelScope, so the result reaches the fragment only
                        // through mutableLoading or handleFailure.
                        fragment.viewModel.viewModelScope.launch { InboxClearCoroutine(fragment.viewModel) }
                    }
                    negativeButton(R.string.inbox_clear_cancel) { }
                }.show()
            }
            1 -> {
                val text = fragment.inputMessage.text

                if (text.isNotBlank()) {
                    AppUtils.hideKeyboard(fragment.activity as InboxActivity)
                    fragment.viewModel.sendMessage(fragment.inputMessage.text.toString())
                }

                // The field is emptied even when the text was blank, so whitespace-only input is
                // thrown away without being sent.
                fragment.inputMessage.setText("")
            }
            else -> {
                (fragment.activity as InboxActivity).onBackPressed()
            }
        }
    }
}
