/*
 * Pull-to-refresh callback for the recipe detail fragment that forces the spinner on and reloads.
 */
package app.recipe.detail

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quatetra.app.R

/** Pull to refresh on the detail screen: keeps the spinner shown and loads the recipe again. */
class DetailRefreshListener(private val fragment: RecipeDetailFragment) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * requireView throws if the fragment has no view when the refresh fires.
     */
    override fun onRefresh() {
        (fragment.requireView().findViewById<View>(R.id.swipe) as SwipeRefreshLayout).isRefreshing = true
        fragment.fetchRecipe()
    }
}
