/*
 * Scroll listener that calls its callback whenever a downward scroll ends within one viewport of
 * the last child's bottom.
 */
package app.support2

import androidx.core.widget.NestedScrollView

/**
 * Runs [onBottom] when a downward scroll reaches the bottom of the scroll view's last child: the
 * paging of app.support2.MultiListener's scroll cases, for one screen.
 */
class BottomScrollListener(private val onBottom: () -> Unit) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Example: a child 2000 px tall in an 800 px view fires once scrollY reaches 1200, and
        // again on each further downward step.
        if (ScrollViewChildren.getChildView(v, -1) != null &&
            scrollY >= ScrollViewMeasure.getChildMeasuredHeight(v, -1) - v.measuredHeight && scrollY > oldScrollY
        ) {
            onBottom()
        }
    }
}
