/*
 * Returns a scroll view child counted from the end, where index -1 is the last child.
 */
package app.support2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewChildren {
    public static View getChildView(NestedScrollView scrollView, int childIndex) {
        return scrollView.getChildAt(scrollView.getChildCount() + childIndex);
    }
}
