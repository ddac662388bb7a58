/*
 * Opens the screen that belongs to the header button this listener was built for, launching it
 * from the main activity.
 */
package main

import android.content.Intent
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quatetra.app.R
import com.quatetra.app.mvvm.inbox.InboxActivity
import com.quatetra.app.mvvm.main.MainActivity
import com.quatetra.app.mvvm.notification.NotificationActivity
import com.quatetra.app.mvvm.recipe.search.RecipeSearchActivity
import com.quatetra.app.mvvm.region.RegionActivity
import com.quatetra.app.mvvm.search.SearchActivity

/**
 * The header's buttons: 0 search (recipes on the recipe tab, else products), 1 inbox,
 * 2 notifications, 3 the delivery region.
 */
class HeaderClickListener(private val activity: MainActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any type other than 0, 1 or 2 opens the region screen, with IS_START_DATA set to false.
        val intent = when (type) {
            // The selected bottom tab is read at click time, so the same button opens recipe or
            // product search depending on the tab shown at that moment.
            0 -> if (activity.findViewById<BottomNavigationView>(R.id.nav)!!.selectedItemId == R.id.nav_receipt) {
                Intent(activity, RecipeSearchActivity::class.java)
            } else {
                Intent(activity, SearchActivity::class.java)
            }
            1 -> InboxActivity.newIntent(activity, "")
            2 -> Intent(activity, NotificationActivity::class.java)
            else -> Intent(activity, RegionActivity::class.java).putExtra("IS_START_DATA", false)
        }
        activity.startActivity(intent)
    }
}
