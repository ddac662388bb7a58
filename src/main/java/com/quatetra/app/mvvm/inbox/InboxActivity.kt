/*
 * Hosts the inbox fragment in a full-screen BaseActivity and keeps the text passed under the
 * MESSAGE extra; newIntent writes that key and onCreate reads it back.
 */
package com.quatetra.app.mvvm.inbox

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.inbox.InboxFragment
import app.ui.BaseActivity
import app.ui.BaseFragment

class InboxActivity : BaseActivity() {
    var message: String = ""

    override fun createContentFragment(): BaseFragment {
        return InboxFragment()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context?, message: String?): Intent {
            return Intent(context, InboxActivity::class.java).apply {
                putExtra("MESSAGE", message)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= 19) {
            // The same bits go in as both value and mask, which switches them on; this runs only
            // on API 19 and up.
            getWindow().setFlags(1024, 1024)
        }
        // Needs the MESSAGE extra, and if it is absent or null the cast to String throws.
        this.message = this.intent.getStringExtra("MESSAGE") as String
    }
}
