/*
 * Loading-flag observer for the two cancel sheets. The public constructors accept only those
 * types, and any sheet that is not a CancelReasonSheet gets the button toggle.
 */
package app.transaction.reason

import android.widget.Button
import androidx.fragment.app.Fragment
import com.quatetra.app.R

/**
 * While the cancel request runs: the reason sheet shows its "please wait" dialog, the free-text
 * sheet disables its button.
 */
class CancelLoadingObserver private constructor(private val sheet: Fragment) : (Boolean) -> Unit {
    constructor(sheet: CancelReasonSheet) : this(sheet as Fragment)

    constructor(sheet: GiveReasonSheet) : this(sheet as Fragment)

    override fun invoke(loading: Boolean) {
        // A local copy lets the is-check smart cast to CancelReasonSheet.
        val sheet = sheet
        if (sheet is CancelReasonSheet) {
            if (loading) sheet.progressDialog.show() else sheet.progressDialog.dismiss()
        } else {
            // Does nothing when the sheet has no view yet or no button with that id.
            sheet.view?.findViewById<Button>(R.id.btn)?.isEnabled = !loading
        }
    }
}
