/*
 * Replaces the header's location text with the received region's name. The !! throws if the
 * activity has no txtLocation view.
 */
package main

import android.widget.TextView
import app.region.Region
import com.quatetra.app.R
import com.quatetra.app.mvvm.main.MainActivity

/**
 * Writes the user's delivery region into the header.
 */
class UserInfoObserver(private val activity: MainActivity) : (Region) -> Unit {
    override fun invoke(region: Region) {
        activity.findViewById<TextView>(R.id.txtLocation)!!.text = region.name
    }
}
