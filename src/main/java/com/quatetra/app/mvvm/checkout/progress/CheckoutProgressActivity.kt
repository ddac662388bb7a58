/*
 * Shows a CheckoutProgressFragment and, about two seconds after the first creation, passes the
 * CheckoutParams from the "DATA" extra to CheckoutProgressViewModel.validateCheckout. The
 * validationStarted flag is saved in onSaveInstanceState and restored in onCreate, so a recreated
 * screen schedules validation again only if it had not started yet. The scheduled task rechecks
 * the flag on the main thread and sets it just before calling the view model. Back press opens a
 * confirmation dialog that either finishes the activity or dismisses itself.
 */
package com.quatetra.app.mvvm.checkout.progress

import android.os.Bundle
import com.quatetra.app.mvvm.checkout.progress.item.CheckoutParams
import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder
import app.checkout.progress.CheckoutProgressFragment
import app.checkout.progress.CheckoutProgressViewModel
import app.ui.BaseActivity
import app.ui.BaseFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Timer
import kotlin.concurrent.schedule
import com.quatetra.app.R

class CheckoutProgressActivity : BaseActivity() {
    /**
     * Resolved through Koin on first access, which happens inside the timer task on the UI thread.
     */
    private val viewModel: CheckoutProgressViewModel by lazy { getViewModel<CheckoutProgressViewModel>() }

    private val timer = Timer()

    private var validationStarted = false

    override fun createContentFragment(): BaseFragment {
        return CheckoutProgressFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ambil parameter dari intent
        val params = intent.getSerializableExtra("DATA") as CheckoutParams
        // A fresh launch has no saved state, so the flag defaults to false and the delayed
        // validation is scheduled.
        validationStarted = savedInstanceState?.getBoolean(KEY_VALIDATION_STARTED) ?: false
        // kasi delay proses pesanan
        if (!validationStarted) {
            timer.schedule(100 * 20L) {
                // The Timer waits 2000 ms (100 * 20) after onCreate; validation then runs once on the
                // main thread, also after a close, unless the screen is recreated (the new one runs it).
                runOnUiThread {
                    // An instance being torn down for a configuration change skips the call, and
                    // the flag stops a second call in the same instance.
                    if (!isChangingConfigurations && !validationStarted) {
                        validationStarted = true
                        viewModel.validateCheckout(params)
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_VALIDATION_STARTED, validationStarted)
    }

    override fun onDestroy() {
        if (isChangingConfigurations) timer.cancel()
        super.onDestroy()
    }

    private companion object {
        const val KEY_VALIDATION_STARTED = "validation_started"
    }

    override fun onBackPressed() {
        // tanya konfirmasi sebelum menutup halaman
        AlertBuilder(this).apply {
            message(R.string.checkout_progress_close_message)
            positiveButton(R.string.checkout_progress_close_yes) { finish() }
            negativeButton(R.string.checkout_progress_close_wait, click = DismissDialogAction.instance)
            show()
        }
    }
}
