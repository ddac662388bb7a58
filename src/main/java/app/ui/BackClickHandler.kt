/*
 * Click listener that resolves the activity through a supplier at click time. For a fragment this
 * reads fragment.activity then, so a detached fragment yields null and the click does nothing.
 */
package app.ui

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/**
 * A screen's back button: the screen's activity goes back (the back case of the merged
 * app.ui.ClickHandler, which stays out of the build).
 */
class BackClickHandler private constructor(private val activity: () -> Activity?) : View.OnClickListener {

    constructor(fragment: Fragment) : this({ fragment.activity })

    constructor(activity: Activity) : this({ activity })

    override fun onClick(v: View) {
        activity()?.onBackPressed()
    }
}
