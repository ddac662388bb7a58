/*
 * Function-typed observer that replaces the sheet adapter's rows with each emitted reason list.
 */
package app.transaction.reason

import app.ui.ListItem

/** Shows the loaded cancel reasons in the sheet's list. */
class ReasonsObserver(private val sheet: CancelReasonSheet) : (List<ListItem>) -> Unit {
    override fun invoke(reasons: List<ListItem>) {
        sheet.reasonAdapter.setItems(reasons)
    }
}
