/*
 * Reads the measured height of a scroll view child counted from the end; -1 means last.
 */
package app.support2;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewMeasure {
    public static int getChildMeasuredHeight(NestedScrollView scrollView, int childIndex) {
        return scrollView.getChildAt(scrollView.getChildCount() + childIndex).getMeasuredHeight();
    }
}
