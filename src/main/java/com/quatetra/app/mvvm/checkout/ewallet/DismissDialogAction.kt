/*
 * A reusable click action for dialog buttons that only dismisses the dialog it receives, shared as
 * one instance.
 */
package com.quatetra.app.mvvm.checkout.ewallet

import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder

class DismissDialogAction : (AlertBuilder) -> Unit {
    override fun invoke(dialog: AlertBuilder) = dialog.dismiss()

    companion object {
        val instance = DismissDialogAction()
    }
}
