/*
 * Shows a ViewPager2, backed by PagerAdapter, linked to a TabLayout through TabLayoutMediator,
 * with MultiListener setting up each tab. The back button is wired to ClickHandler. Once the
 * mediator has attached and built the tabs, every tab except the last gets side margins so the
 * tabs sit apart.
 */
package recipe.me.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.viewpager2.widget.ViewPager2
import recipe.me.view.MyRecipeTabs as MultiListener
import app.pager.adapter.PagerAdapter
import app.ui.BaseFragment
import app.ui.BackClickHandler as ClickHandler
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quatetra.app.R
import com.quatetra.app.mvvm.recipe.me.MyRecipeActivity

class MyRecipeFragment : BaseFragment() {

    lateinit var adapter: PagerAdapter

    override fun getLayoutId() = R.layout.fragment_my_recipe

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageButton>(R.id.btnBack).setOnClickListener(ClickHandler(this))

        // The fragment must be hosted by MyRecipeActivity, or this cast throws.
        adapter = PagerAdapter(activity as MyRecipeActivity, 1)
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = adapter
        requireView().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = 1

        // attach creates the tabs from the pager's adapter, so it must run before the loop below
        // reads tabCount.
        TabLayoutMediator(
            requireView().findViewById(R.id.tab), requireView().findViewById<ViewPager2>(R.id.viewPager), MultiListener(this)
        ).attach()

        // Add space between the tabs
        requireView().findViewById<TabLayout>(R.id.tab).run {
            val lastTab = tabCount - 1
            if (lastTab > defaultPosition) {
                val tabStrip = getChildAt(defaultPosition) as ViewGroup
                // The tab strip is the TabLayout's first child. Margins are in pixels and the last
                // tab is skipped: with 3 tabs lastTab is 2, so tabs 0 and 1 get 10 px per side,
                // and a single tab is left alone.
                for (index in defaultPosition until lastTab) {
                    val tab: View = tabStrip.getChildAt(index)
                    val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(10, 0, 10, 0)
                    tab.requestLayout()
                }
            }
        }
    }

    companion object {
        const val defaultPosition = 0
    }
}
