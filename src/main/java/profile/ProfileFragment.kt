/*
 * Shows the profile rows from ProfileViewModel in a list and opens the change sheet for the row
 * whose edit button is tapped. The fragment serves as both the adapter's tag and the row listener.
 */
package profile

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiItemAdapter
import app.ui.BaseFragment
import app.util.AppUtils
import com.quatetra.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import payout.PayoutItem
import profile2.BottomProfileChangeDialog

/** The profile of the session user, a row per field; a row's edit button opens its change sheet. */
class ProfileFragment : BaseFragment(), ProfileViewHolder.OnItemClickListener {

    private val viewModel by viewModel<ProfileViewModel>()

    private val adapter = MultiItemAdapter(15)

    override fun getLayoutResId() = R.layout.fragment_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.observeLiveData(this, viewModel.profileItems) { adapter.setItems(it) }
        view.findViewById<RecyclerView>(R.id.recyclerView)!!.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // The fragment goes in as the tag because it implements
        // ProfileViewHolder.OnItemClickListener.
        adapter.tag = this
        // The safe call on activity makes the back button do nothing while the fragment is
        // detached.
        view.findViewById<ImageButton>(R.id.btnBack)!!.setOnClickListener { activity?.onBackPressed() }
    }

    override fun onItemClick(item: PayoutItem) {
        // The sheet learns which field to edit from the ID argument, which carries the row's
        // status. For example, a row with status 2 opens the sheet with ID 2.
        BottomProfileChangeDialog().apply { arguments = bundleOf("ID" to item.status) }
            .show(childFragmentManager, "BOTTOM_PROFILE_CHANGE")
    }
}
