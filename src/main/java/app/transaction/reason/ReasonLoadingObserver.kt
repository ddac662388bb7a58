/*
 * Function-typed observer, so it can be passed wherever a Boolean callback is expected; false
 * restores the original list.
 */
package app.transaction.reason

/** Covers the reason list with its skeleton while the reasons load. */
class ReasonLoadingObserver(private val sheet: CancelReasonSheet) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) sheet.recyclerHelper.showSkeleton() else sheet.recyclerHelper.showOriginal()
    }
}
