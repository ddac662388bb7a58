/*
 * Mirrors each inbox count it receives into the message badge.
 */
package main

import android.view.View
import android.widget.TextView
import com.quatetra.app.R
import com.quatetra.app.mvvm.main.MainActivity

/**
 * Shows the unread inbox messages next to the inbox icon; none shows no badge.
 */
class NavStateObserver(private val activity: MainActivity) : (Int) -> Unit {
    override fun invoke(count: Int) {
        activity.findViewById<TextView>(R.id.badgeMessage)!!.apply {
            // The text is set even when the badge is hidden, and zero or a negative count hides
            // it.
            text = count.toString()
            visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }
}
