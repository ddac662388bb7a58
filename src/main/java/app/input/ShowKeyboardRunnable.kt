/*
 * Runnable that focuses an EditText, then requests the soft keyboard through the input method
 * service taken from the dialog's context.
 */
package app.input

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder

class ShowKeyboardRunnable(val target: View, val host: AlertBuilder): Runnable {
    override fun run() {
        // Throws ClassCastException if target is not an EditText.
        val focus = target as EditText
        focus.requestFocus()

        val manager = host.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT)
    }
}
