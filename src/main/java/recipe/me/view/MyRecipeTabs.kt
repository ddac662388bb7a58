/*
 * Gives each tab of the my-recipes pager its title from the fragment's string resources.
 */
package recipe.me.view

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quatetra.app.R

/** Tab titles of the my-recipes pager: position 0 my recipes (list type 1), position 1 favourites (type 2). */
class MyRecipeTabs(private val fragment: MyRecipeFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Every position other than 1 gets the my-recipes title, including any position past the
        // two tabs.
        tab.text = fragment.getString(if (position == 1) R.string.recipe_tab_favorite else R.string.recipe_tab_mine)
    }
}
