/*
 * Keeps the cart tab's badge in step with each count it receives.
 */
package main

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quatetra.app.R
import com.quatetra.app.mvvm.main.MainActivity

/**
 * Shows the number of cart lines as a badge on the cart tab; an empty cart shows none.
 */
class CartCountObserver(private val activity: MainActivity) : (Int) -> Unit {
    override fun invoke(count: Int) {
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav)!!
        // getOrCreateBadge reuses an existing badge, and zero or a negative count removes it.
        if (count > 0) nav.getOrCreateBadge(R.id.nav_cart).number = count else nav.removeBadge(R.id.nav_cart)
    }
}
