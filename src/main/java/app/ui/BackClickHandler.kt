package app.ui

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/**
 * A screen's back button: the screen's activity goes back, as app.ui.ClickHandler does for the
 * screens it names (that dispatcher only builds once every screen it names does).
 */
class BackClickHandler private constructor(private val activity: () -> Activity?) : View.OnClickListener {

    constructor(fragment: Fragment) : this({ fragment.activity })

    constructor(activity: Activity) : this({ activity })

    override fun onClick(v: View) {
        activity()?.onBackPressed()
    }
}
