/*
 * Shows a short snackbar in an activity's content view, styled by applySnackbarFonts before it is
 * shown.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar

/** A short snackbar with [text] over the content of this context, which is an activity. */
fun Context.snack(text: String) {
    // The receiver must be an Activity, or the cast throws.
    val snackbar = Snackbar.make((this as Activity).findViewById<View>(android.R.id.content)!!, text, Snackbar.LENGTH_SHORT)
    applySnackbarFonts(snackbar)
    snackbar.show()
}
