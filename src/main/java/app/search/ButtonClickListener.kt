/*
 * Routes a click by mode: DEFAULT_INDEX (0) opens the filter sheet in the fragment's child
 * manager, and any other mode makes the hosting SearchActivity go back.
 */
package app.search

import android.view.View
import app.search.filter.SearchFilterSheet
import com.quatetra.app.mvvm.search.SearchActivity

class ButtonClickListener(val fragment: SearchFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (this.mode) {
           SearchFragment.DEFAULT_INDEX -> SearchFilterSheet().show(this.fragment.childFragmentManager, SearchFilterSheet::class.java.simpleName)
            else -> (this.fragment.activity as SearchActivity).onBackPressed()
        }
    }
}
