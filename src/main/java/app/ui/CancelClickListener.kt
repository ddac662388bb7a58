/*
 * Dismisses the given dialog fragment whenever the view it is attached to is clicked.
 */
package app.ui

import android.view.View
import androidx.fragment.app.DialogFragment

/** A sheet's cancel button: closes the sheet. */
class CancelClickListener(private val sheet: DialogFragment) : View.OnClickListener {
    override fun onClick(view: View) = sheet.dismiss()
}
