/*
 * Works on the Material design_bottom_sheet container inside the dialog, so it has to run as the
 * dialog's OnShowListener, once that container exists. Both constructors end in the same
 * behaviour.
 */
package courier.ui

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quatetra.app.R

/**
 * Opens a bottom sheet expanded, on a transparent background and as tall as the display, once its
 * dialog shows. The number or fragment names the calling sheet and does not change what is done.
 */
class BottomSheetShowListener(private val dialog: Dialog, @Suppress("UNUSED_PARAMETER") kind: Int) : DialogInterface.OnShowListener {

    /** The form address.BottomSheetShowListener is called in: the sheet passes itself. */
    constructor(dialog: Dialog, @Suppress("UNUSED_PARAMETER") sheet: Fragment) : this(dialog, 0)

    override fun onShow(dialogInterface: DialogInterface?) {
        // Without that container, for example in a dialog that is not a Material bottom sheet,
        // nothing is changed.
        val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        sheet.setBackgroundResource(android.R.color.transparent)
        val layoutParams = sheet.layoutParams
        // Height is the display height in pixels, read at show time.
        layoutParams.height = sheet.resources.displayMetrics.heightPixels
        sheet.layoutParams = layoutParams
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
