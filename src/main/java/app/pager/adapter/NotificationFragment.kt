/*
 * Builds a tabbed notification screen once its view exists: the back button gets a ClickHandler, a
 * ViewPager2 gets a PagerAdapter built from the host NotificationActivity, and a TabLayoutMediator
 * links the TabLayout to that pager and titles its tabs. Tab margins are changed last, because the
 * tabs exist only after the mediator attaches.
 */
package app.pager.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.viewpager2.widget.ViewPager2
import app.ui.BaseFragment
import app.ui.BackClickHandler as ClickHandler
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quatetra.app.R
import com.quatetra.app.mvvm.notification.NotificationActivity

class NotificationFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_notification

    private lateinit var adapter: PagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (this.view?.findViewById<ImageButton>(R.id.btnBack) as ImageButton).setOnClickListener(ClickHandler(this))

        // The cast throws unless the fragment is attached to a NotificationActivity.
        adapter = PagerAdapter((activity as NotificationActivity), 0)

        (this.view?.findViewById<ViewPager2>(R.id.viewPager) as ViewPager2).adapter = adapter
        (this.view?.findViewById<ViewPager2>(R.id.viewPager) as ViewPager2).offscreenPageLimit= 1


        // Positions 0 to 3 get titles, and any further page would get a tab with no text. attach()
        // builds the tabs from the adapter, so the adapter must already be set.
        TabLayoutMediator(this.view?.findViewById<TabLayout>(R.id.tab) as TabLayout, this.view?.findViewById<ViewPager2>(R.id.viewPager) as ViewPager2) { tab, position ->
            when (position) {
                START_INDEX -> tab.text = getString(R.string.all)
                1 -> tab.text = getString(R.string.activities)
                2 -> tab.text = getString(R.string.disscount)
                3 -> tab.text = getString(R.string.update)
            }
        }.attach()

        // n is one less than the tab count, so the last tab keeps its margins. With 4 tabs, n is 3
        // and tabs 0, 1 and 2 change, and with one tab none do.
        val n: Int = ((this.view?.findViewById<TabLayout>(R.id.tab) as TabLayout).tabCount - 1)

        if (n > NotificationFragment.START_INDEX){
            for(i in NotificationFragment.START_INDEX until n){
                val tab: View = ((this.view?.findViewById<TabLayout>(R.id.tab) as TabLayout).getChildAt(START_INDEX) as ViewGroup).getChildAt(
                    i)
                val p: ViewGroup.MarginLayoutParams = (tab.layoutParams as ViewGroup.MarginLayoutParams)
                // Margins are in pixels, and requestLayout makes the change take effect.
                p.setMargins(10, 0, 10, 0)
                tab.requestLayout()
            }
        }
    }

    companion object {
        const val START_INDEX: Int = 0
    }
}
