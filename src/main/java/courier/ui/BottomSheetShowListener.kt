package courier.ui

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quatetra.app.R

/**
 * Opens a bottom sheet expanded on a transparent background once its dialog shows. The number
 * names the calling sheet and does not change what is done.
 */
class BottomSheetShowListener(private val dialog: Dialog, @Suppress("UNUSED_PARAMETER") kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        sheet.setBackgroundResource(android.R.color.transparent)
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
