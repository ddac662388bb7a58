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
     * Created on first access.
     */
    private val viewModel: CheckoutProgressViewModel by lazy { getViewModel<CheckoutProgressViewModel>() }

    override fun createContentFragment(): BaseFragment {
        return CheckoutProgressFragment()
    }

    /**
     * The intent's "DATA" extra must be a CheckoutParams, or the cast throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ambil parameter dari intent
        val params = intent.getSerializableExtra("DATA") as CheckoutParams
        // kasi delay proses pesanan
        Timer().schedule(100 * 20L) {
            // This runs on the Timer thread 2000 ms (100 * 20) after onCreate.
            viewModel.validateCheckout(params)
        }
    }

    /**
     * Back asks for confirmation. "Wait" only dismisses the dialog and leaves the validation
     * running.
     */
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
