/*
 * Mirrors each notification count it receives into the bell badge.
 */
package main

import android.view.View
import android.widget.TextView
import com.quatetra.app.R
import com.quatetra.app.mvvm.main.MainActivity

/**
 * Shows the unread notifications next to the bell; none shows no badge.
 */
class NotificationCountObserver(private val activity: MainActivity) : (Int) -> Unit {
    override fun invoke(count: Int) {
        activity.findViewById<TextView>(R.id.badgeBell)!!.apply {
            // The text is set even when the badge is hidden, and zero or a negative count hides
            // it.
            text = count.toString()
            visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }
}
