/*
 * Hosts an EWalletFragment under a visible app bar with the e-wallet title, reads the "DATA"
 * string extra from its intent, and wires the toolbar back button to a BackClickHandler built from
 * this activity. The system back key does not close the screen directly: it opens a dialog whose
 * positive button finishes the activity and whose negative button only dismisses the dialog.
 */
package com.quatetra.app.mvvm.checkout.ewallet

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.quatetra.app.R
import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder
import app.ui.BaseActivity
import app.ui.BaseFragment
import app.ui.BackClickHandler as ClickHandler
import ewallet.web.EWalletFragment

class EWalletActivity : BaseActivity() {
    /**
     * Filled from the "DATA" extra in onCreate; because getStringExtra returns null when the extra
     * is absent, that cast throws instead of leaving this empty.
     */
    var extraData: String = ""

    override fun createContentFragment(): BaseFragment {
        return EWalletFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<AppBarLayout>(R.id.appBar).visibility = View.VISIBLE
        findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.ewallet_title)
        // atur listener
        findViewById<ImageButton>(R.id.btnBack).setOnClickListener(ClickHandler(this))
        // ambil ekstra data
        extraData = intent.getStringExtra("DATA") as String
    }

    override fun onBackPressed() {
        // tanya konfirmasi sebelum menutup halaman
        AlertBuilder(this).apply {
            message(R.string.ewallet_close_message)
            positiveButton(R.string.ewallet_close_yes) { finish() }
            negativeButton(R.string.ewallet_close_no, click = DismissDialogAction.instance)
            show()
        }
    }
}
