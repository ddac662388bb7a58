/*
 * Handles clicks on the region screen by an integer type: 0 goes back, 1 opens the region sheet,
 * and any other value saves the region the sheet last chose, which is held in the fragment's
 * presenter.
 */
package app.region

import android.view.View
import androidx.lifecycle.viewModelScope
import com.quatetra.app.R
import com.quatetra.app.mvvm.region.RegionActivity
import kotlinx.coroutines.launch

class RegionClickListener(private val parent: RegionFragment, private val type: Int) : View.OnClickListener {

    companion object {
        private const val MODE_INTRO = 0
        private const val MODE_DIALOG = 1
    }

    override fun onClick(v: View?) {
        when (type) {
            MODE_INTRO -> (parent.activity as RegionActivity).onBackPressed()
            MODE_DIALOG -> {
                val dialog = RegionSheet()
                dialog.show(parent.childFragmentManager, "REGION_DIALOG")
                // The sheet cannot be closed by back press or an outside tap; it closes only
                // through an item click, which dismisses it.
                dialog.isCancelable = false
            }
            // Saves the selected region, or asks the user to pick one first
            else -> {
                val item = parent.presenter
                if (item != null) {
                    // Throws if the fragment's view model is not a RegionViewModel.
                    val viewModel = parent.viewModel.value as RegionViewModel
                    val regionId = item.notificationId
                    val name = item.title
                    val count = item.count
                    viewModel.viewModelScope.launch { viewModel.updateRegionCoroutine(regionId, name, count) }
                } else parent.showMessage(parent.getString(R.string.region_empty))
            }
        }
    }
}
